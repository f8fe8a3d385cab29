/*
 * Immutable value that holds a purchase receipt in up to three nullable parts: an iOS string, an
 * Android receipt container and an Android signature. The constructor is private, so instances
 * come only from Builder.build(). builder() starts with every part null, and copyOfBuilder()
 * starts from an existing receipt's values, so a caller can change some parts and build a new
 * object while the original stays as it was. equals and hashCode both work over all three parts.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

@SuppressWarnings("all")
public final class UserReceipt {
  private final @Nullable String ios;
  private final @Nullable AndroidReceiptContainer androidData;
  private final @Nullable String androidSignature;
  public String getIos() {
      return ios;
  }
  
  public AndroidReceiptContainer getAndroidData() {
      return androidData;
  }
  
  public String getAndroidSignature() {
      return androidSignature;
  }
  
  private UserReceipt(String ios, AndroidReceiptContainer androidData, String androidSignature) {
    this.ios = ios;
    this.androidData = androidData;
    this.androidSignature = androidSignature;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserReceipt userReceipt = (UserReceipt) obj;
      // Each part is compared null-aware, so two receipts that both leave the same part null still
      // count as equal.
      return ObjectsCompat.equals(getIos(), userReceipt.getIos()) &&
              ObjectsCompat.equals(getAndroidData(), userReceipt.getAndroidData()) &&
              ObjectsCompat.equals(getAndroidSignature(), userReceipt.getAndroidSignature());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash comes from the concatenated text of the three parts, and a null part appends the
    // text "null"; a receipt with every part null therefore hashes the string "nullnullnull".
    return new StringBuilder()
      .append(getIos())
      .append(getAndroidData())
      .append(getAndroidSignature())
      .toString()
      .hashCode();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(ios,
      androidData,
      androidSignature);
  }
  public interface BuildStep {
    UserReceipt build();
    BuildStep ios(String ios);
    BuildStep androidData(AndroidReceiptContainer androidData);
    BuildStep androidSignature(String androidSignature);
  }
  

  public static class Builder implements BuildStep {
    private String ios;
    private AndroidReceiptContainer androidData;
    private String androidSignature;
    public Builder() {
      
    }
    
    private Builder(String ios, AndroidReceiptContainer androidData, String androidSignature) {
      this.ios = ios;
      this.androidData = androidData;
      this.androidSignature = androidSignature;
    }
    
    /**
     * Nothing is validated here, so a receipt can be built with any or all of the three parts
     * still null.
     */
    @Override
     public UserReceipt build() {
        
        return new UserReceipt(
          ios,
          androidData,
          androidSignature);
    }
    
    @Override
     public BuildStep ios(String ios) {
        this.ios = ios;
        return this;
    }
    
    @Override
     public BuildStep androidData(AndroidReceiptContainer androidData) {
        this.androidData = androidData;
        return this;
    }
    
    @Override
     public BuildStep androidSignature(String androidSignature) {
        this.androidSignature = androidSignature;
        return this;
    }
  }
  

  /**
   * As a non-static inner class it can only be created through copyOfBuilder() on an existing
   * receipt. Each override casts what the Builder setter returns, which is this same builder, so
   * chained calls keep the CopyOfBuilder type.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String ios, AndroidReceiptContainer androidData, String androidSignature) {
      super(ios, androidData, androidSignature);
    }
    
    @Override
     public CopyOfBuilder ios(String ios) {
      return (CopyOfBuilder) super.ios(ios);
    }
    
    @Override
     public CopyOfBuilder androidData(AndroidReceiptContainer androidData) {
      return (CopyOfBuilder) super.androidData(androidData);
    }
    
    @Override
     public CopyOfBuilder androidSignature(String androidSignature) {
      return (CopyOfBuilder) super.androidSignature(androidSignature);
    }
  }
  
}
