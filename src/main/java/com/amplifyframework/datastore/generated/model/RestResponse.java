/*
 * Holds one immutable record whose model config gives the plural name Users, with an owner index
 * and owner-or-IAM auth rules, and builds it through a fluent builder. Callers start with
 * builder(), set any of the seven stored fields, and build() supplies a random UUID when no id was
 * given. justId makes an id-only object for references. copyOfBuilder seeds a builder from an
 * existing object so some fields can change while the rest stay. Nothing in this class sets the
 * two relation fields or the two timestamps, and equals, hashCode and toString read every value
 * through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** This is an auto generated class representing the User type in your schema. */
@Index(name = "owner", fields = {"owner"})
@ModelConfig(type = Model.Type.USER, pluralName = "Users", version = 1, authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, identityClaim = "cognito:username", ownerField = "owner", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.PRIVATE, provider = "iam", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
@SuppressWarnings("all")
public final class RestResponse implements Model {
  // Query fields name the model by its class name and its fields as plain text, and the owner
  // index and auth rules name fields the same way, so renaming a field means changing those strings with it.
  public static final QueryField ID = QueryField.field("RestResponse", "id");
  public static final QueryField NAME = QueryField.field("RestResponse", "name");
  public static final QueryField RECEIPT = QueryField.field("RestResponse", "receipt");
  public static final QueryField PARTNER = QueryField.field("RestResponse", "partner");
  public static final QueryField INVITED_PARTNER = QueryField.field("RestResponse", "invitedPartner");
  public static final QueryField OWNER = QueryField.field("RestResponse", "owner");
  public static final QueryField USER_SHARED_USER_DATA_ID = QueryField.field("RestResponse", "userSharedUserDataId");
  // Fixed at null by its initializer and absent from the constructor, so nothing in this class
  // ever gives it a value; the HasOne annotation only describes a link to SharedUserData through
  // its id.
  private final @ModelField(targetType="SharedUserData") @HasOne(associatedWith = "id", type = SharedUserData.class) SharedUserData sharedUserData = null;
  // Like sharedUserData, this is initialized to null and never assigned here; the HasMany
  // annotation describes children that point back through their userID field.
  private final @ModelField(targetType="UserChild") @HasMany(associatedWith = "userID", type = UserChild.class) List<UserChild> userChildren = null;
  // The only field marked required; build() fills it with a UUID when unset, but justId passes its
  // argument through unchanged, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="UserReceipt") UserReceipt receipt;
  private final @ModelField(targetType="String") String partner;
  private final @ModelField(targetType="String") String invitedPartner;
  private final @ModelField(targetType="String") String owner;
  // A plain id string set straight from the builder, with no check that it matches any
  // SharedUserData object.
  private final @ModelField(targetType="ID") String userSharedUserDataId;
  // Not final and never assigned in this class, so objects from build() or justId() carry null in
  // both timestamps.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  // Returns the raw id string, the same value getId gives.
  @Override
  public String resolveIdentifier() {
    return id;
  }
  
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public SharedUserData getSharedUserData() {
      return sharedUserData;
  }
  
  public UserReceipt getReceipt() {
      return receipt;
  }
  
  public String getPartner() {
      return partner;
  }
  
  public String getInvitedPartner() {
      return invitedPartner;
  }
  
  public List<UserChild> getUserChildren() {
      return userChildren;
  }
  
  public String getOwner() {
      return owner;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public String getUserSharedUserDataId() {
      return userSharedUserDataId;
  }
  
  // The only constructor, reached from justId and Builder.build; name, partner, invitedPartner,
  // owner and userSharedUserDataId are all Strings, so swapping two of them still compiles and
  // silently stores values in the wrong fields.
  private RestResponse(String id, String name, UserReceipt receipt, String partner, String invitedPartner, String owner, String userSharedUserDataId) {
    this.id = id;
    this.name = name;
    this.receipt = receipt;
    this.partner = partner;
    this.invitedPartner = invitedPartner;
    this.owner = owner;
    this.userSharedUserDataId = userSharedUserDataId;
  }
  
  // Compares the seven stored fields plus both timestamps, but not the two relation fields; two
  // objects with the same id and different names are unequal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      RestResponse user = (RestResponse) obj;
      return ObjectsCompat.equals(getId(), user.getId()) &&
              ObjectsCompat.equals(getName(), user.getName()) &&
              ObjectsCompat.equals(getReceipt(), user.getReceipt()) &&
              ObjectsCompat.equals(getPartner(), user.getPartner()) &&
              ObjectsCompat.equals(getInvitedPartner(), user.getInvitedPartner()) &&
              ObjectsCompat.equals(getOwner(), user.getOwner()) &&
              ObjectsCompat.equals(getCreatedAt(), user.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), user.getUpdatedAt()) &&
              ObjectsCompat.equals(getUserSharedUserDataId(), user.getUserSharedUserDataId());
      }
  }
  
  // Hashes the concatenation of the same nine values that equals compares, so equal objects give
  // equal hashes; a null appends as "null", so justId("7") hashes the string "7" followed by eight
  // "null"s.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getReceipt())
      .append(getPartner())
      .append(getInvitedPartner())
      .append(getOwner())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .append(getUserSharedUserDataId())
      .toString()
      .hashCode();
  }
  
  // Labels the output "User {" and prints each value through String.valueOf, so nulls show as
  // null; the relation fields are left out.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("receipt=" + String.valueOf(getReceipt()) + ", ")
      .append("partner=" + String.valueOf(getPartner()) + ", ")
      .append("invitedPartner=" + String.valueOf(getInvitedPartner()) + ", ")
      .append("owner=" + String.valueOf(getOwner()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("userSharedUserDataId=" + String.valueOf(getUserSharedUserDataId()))
      .append("}")
      .toString();
  }
  
  // Returns the BuildStep interface so that a chain of setters ends in build().
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static RestResponse justId(String id) {
    // The id is passed through as given and the other six fields are null.
    return new RestResponse(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the seven stored fields, id included, so build() on the copy keeps the same id instead
  // of drawing a new UUID; the timestamps are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      receipt,
      partner,
      invitedPartner,
      owner,
      userSharedUserDataId);
  }
  public interface BuildStep {
    RestResponse build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep receipt(UserReceipt receipt);
    BuildStep partner(String partner);
    BuildStep invitedPartner(String invitedPartner);
    BuildStep owner(String owner);
    BuildStep userSharedUserDataId(String userSharedUserDataId);
  }
  

  // A mutable builder whose fields start null; each setter overwrites one field and returns this
  // for chaining.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private UserReceipt receipt;
    private String partner;
    private String invitedPartner;
    private String owner;
    private String userSharedUserDataId;
    @Override
     public RestResponse build() {
        // The random id is made for each call and never written back to this.id, so calling
        // build() twice on a builder without an id gives two objects with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new RestResponse(
          id,
          name,
          receipt,
          partner,
          invitedPartner,
          owner,
          userSharedUserDataId);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep receipt(UserReceipt receipt) {
        this.receipt = receipt;
        return this;
    }
    
    @Override
     public BuildStep partner(String partner) {
        this.partner = partner;
        return this;
    }
    
    @Override
     public BuildStep invitedPartner(String invitedPartner) {
        this.invitedPartner = invitedPartner;
        return this;
    }
    
    @Override
     public BuildStep owner(String owner) {
        this.owner = owner;
        return this;
    }
    
    @Override
     public BuildStep userSharedUserDataId(String userSharedUserDataId) {
        this.userSharedUserDataId = userSharedUserDataId;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, so each instance is tied to the RestResponse that created it; the
  // overrides return CopyOfBuilder so a chain keeps this type, while id(...) is not overridden and
  // returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, UserReceipt receipt, String partner, String invitedPartner, String owner, String userSharedUserDataId) {
      // The id is set on its own, then the remaining fields in one chain; the order does not
      // matter because each setter writes only its own field.
      super.id(id);
      super.name(name)
        .receipt(receipt)
        .partner(partner)
        .invitedPartner(invitedPartner)
        .owner(owner)
        .userSharedUserDataId(userSharedUserDataId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder receipt(UserReceipt receipt) {
      return (CopyOfBuilder) super.receipt(receipt);
    }
    
    @Override
     public CopyOfBuilder partner(String partner) {
      return (CopyOfBuilder) super.partner(partner);
    }
    
    @Override
     public CopyOfBuilder invitedPartner(String invitedPartner) {
      return (CopyOfBuilder) super.invitedPartner(invitedPartner);
    }
    
    @Override
     public CopyOfBuilder owner(String owner) {
      return (CopyOfBuilder) super.owner(owner);
    }
    
    @Override
     public CopyOfBuilder userSharedUserDataId(String userSharedUserDataId) {
      return (CopyOfBuilder) super.userSharedUserDataId(userSharedUserDataId);
    }
  }
  
}
