/*
 * Holds a device id and device name as an immutable value with value-based equals and hashCode,
 * created only through its builder. It implements no Model interface and has no id generation or
 * required field, so builder() returns the BuildStep directly and build accepts nulls for both
 * fields. copyOfBuilder seeds a CopyOfBuilder with the current pair for making a changed copy.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

public final class UserDevice {
  private final String deviceId;
  private final String deviceName;
  public String getDeviceId() {
      return deviceId;
  }
  
  public String getDeviceName() {
      return deviceName;
  }
  
  private UserDevice(String deviceId, String deviceName) {
    this.deviceId = deviceId;
    this.deviceName = deviceName;
  }
  
  /**
   * Equal only when both deviceId and deviceName match, with null matching null.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserDevice userDevice = (UserDevice) obj;
      return ObjectsCompat.equals(getDeviceId(), userDevice.getDeviceId()) &&
              ObjectsCompat.equals(getDeviceName(), userDevice.getDeviceName());
      }
   }
   
   /**
    * Hashes the two values joined as one string, with null written as null; deviceId "d1" with no
    * deviceName hashes the string "d1null".
    */
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getDeviceId())
        .append(getDeviceName())
        .toString()
        .hashCode();
   }
   
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(deviceId,
      deviceName);
  }
  public interface BuildStep {
    UserDevice build();
    BuildStep deviceId(String deviceId);
    BuildStep deviceName(String deviceName);
  }
  

  public static class Builder implements BuildStep {
    private String deviceId;
    private String deviceName;
    public Builder() {
      
    }
    
    private Builder(String deviceId, String deviceName) {
      this.deviceId = deviceId;
      this.deviceName = deviceName;
    }
    
    /**
     * Passes both values through unchecked, so build succeeds even when neither setter was called.
     */
    @Override
     public UserDevice build() {
        return new UserDevice(
          deviceId,
          deviceName);
    }
    
    @Override
     public BuildStep deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
    
    @Override
     public BuildStep deviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }
  }
  

  /**
   * Inner subclass that starts from the source instance's values and narrows each setter's return
   * type to CopyOfBuilder; build is inherited.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String deviceId, String deviceName) {
      super(deviceId, deviceName);
      
    }
    
    @Override
     public CopyOfBuilder deviceId(String deviceId) {
      return (CopyOfBuilder) super.deviceId(deviceId);
    }
    
    @Override
     public CopyOfBuilder deviceName(String deviceName) {
      return (CopyOfBuilder) super.deviceName(deviceName);
    }
  }
  
}
