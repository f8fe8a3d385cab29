/*
 * Holds one immutable record of shared subscription data, readable and writable under an IAM
 * private rule, and builds it through a fluent builder. builder() starts empty, copyOfBuilder()
 * starts from an existing object through the private all-fields Builder constructor, and build()
 * supplies a random UUID when no id is set. justId makes an id-only object.
 * SharedUserDataIdentifier wraps the same id in the framework's identifier type. The list, the
 * JSON text and the timestamps are stored as given, and equals, hashCode and toString read them
 * through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelIdentifier;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** This is an auto generated class representing the SharedUserData type in your schema. */
@ModelConfig(type = Model.Type.USER, pluralName = "SharedUserData", version = 1, authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, provider = "iam", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
@SuppressWarnings("all")
public final class SharedUserData implements Model {
  // Each constant pairs the model name with a field name as literal text, so renaming a field
  // means changing its string here too.
  public static final QueryField ID = QueryField.field("SharedUserData", "id");
  public static final QueryField SUBSCRIBED = QueryField.field("SharedUserData", "subscribed");
  public static final QueryField EXPIRATION_DATE = QueryField.field("SharedUserData", "expirationDate");
  public static final QueryField PURCHASES = QueryField.field("SharedUserData", "purchases");
  public static final QueryField OWNER = QueryField.field("SharedUserData", "owner");
  public static final QueryField MEMBERS = QueryField.field("SharedUserData", "members");
  public static final QueryField SUBSCRIPTION_STATUS = QueryField.field("SharedUserData", "subscriptionStatus");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // A boxed Boolean, so null stays distinct from false, and equals treats an object holding null
  // as unequal to one holding false.
  private final @ModelField(targetType="Boolean") Boolean subscribed;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime expirationDate;
  // AWSJSON kept as a raw string and never parsed, so equals compares the text; the same JSON
  // written with different spacing compares unequal.
  private final @ModelField(targetType="AWSJSON") String purchases;
  private final @ModelField(targetType="String") String owner;
  // Stored and returned as the same list reference the caller passed in, so later changes to that
  // list show through getMembers and change what equals and hashCode see.
  private final @ModelField(targetType="String") List<String> members;
  private final @ModelField(targetType="SubscriptionRenewStatus") SubscriptionRenewStatus subscriptionStatus;
  // Not final and never assigned here, so objects built by this class carry null in both
  // timestamps.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  // Returns the plain id string; the SharedUserDataIdentifier below wraps the same value.
  @Override
  @Deprecated
   public String resolveIdentifier() {
    return id;
  }
  
  public String getId() {
      return id;
  }
  
  public Boolean getSubscribed() {
      return subscribed;
  }
  
  public Temporal.DateTime getExpirationDate() {
      return expirationDate;
  }
  
  public String getPurchases() {
      return purchases;
  }
  
  public String getOwner() {
      return owner;
  }
  
  public List<String> getMembers() {
      return members;
  }
  
  public SubscriptionRenewStatus getSubscriptionStatus() {
      return subscriptionStatus;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The only constructor, reached from justId and Builder.build; it assigns each argument directly
  // without validation or copying.
  private SharedUserData(String id, Boolean subscribed, Temporal.DateTime expirationDate, String purchases, String owner, List<String> members, SubscriptionRenewStatus subscriptionStatus) {
    this.id = id;
    this.subscribed = subscribed;
    this.expirationDate = expirationDate;
    this.purchases = purchases;
    this.owner = owner;
    this.members = members;
    this.subscriptionStatus = subscriptionStatus;
  }
  
  // Compares all seven stored fields and both timestamps; members uses the list's own equals,
  // which for common lists means the same elements in the same order.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      SharedUserData sharedUserData = (SharedUserData) obj;
      return ObjectsCompat.equals(getId(), sharedUserData.getId()) &&
              ObjectsCompat.equals(getSubscribed(), sharedUserData.getSubscribed()) &&
              ObjectsCompat.equals(getExpirationDate(), sharedUserData.getExpirationDate()) &&
              ObjectsCompat.equals(getPurchases(), sharedUserData.getPurchases()) &&
              ObjectsCompat.equals(getOwner(), sharedUserData.getOwner()) &&
              ObjectsCompat.equals(getMembers(), sharedUserData.getMembers()) &&
              ObjectsCompat.equals(getSubscriptionStatus(), sharedUserData.getSubscriptionStatus()) &&
              ObjectsCompat.equals(getCreatedAt(), sharedUserData.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), sharedUserData.getUpdatedAt());
      }
  }
  
  // Hashes the concatenation of the same nine values that equals compares, so equal objects hash
  // alike; members appends through the list's toString, such as [a, b], and a null appends as
  // "null".
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getSubscribed())
      .append(getExpirationDate())
      .append(getPurchases())
      .append(getOwner())
      .append(getMembers())
      .append(getSubscriptionStatus())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Prints each value through String.valueOf, so nulls show as null and members shows in the
  // list's own string form.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("SharedUserData {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("subscribed=" + String.valueOf(getSubscribed()) + ", ")
      .append("expirationDate=" + String.valueOf(getExpirationDate()) + ", ")
      .append("purchases=" + String.valueOf(getPurchases()) + ", ")
      .append("owner=" + String.valueOf(getOwner()) + ", ")
      .append("members=" + String.valueOf(getMembers()) + ", ")
      .append("subscriptionStatus=" + String.valueOf(getSubscriptionStatus()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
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
  public static SharedUserData justId(String id) {
    // The id passes through unchanged, null included, and the other six fields are null.
    return new SharedUserData(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the seven stored fields, id included, so build() on the copy keeps the id; the
  // timestamps are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      subscribed,
      expirationDate,
      purchases,
      owner,
      members,
      subscriptionStatus);
  }
  public interface BuildStep {
    SharedUserData build();
    BuildStep id(String id);
    BuildStep subscribed(Boolean subscribed);
    BuildStep expirationDate(Temporal.DateTime expirationDate);
    BuildStep purchases(String purchases);
    BuildStep owner(String owner);
    BuildStep members(List<String> members);
    BuildStep subscriptionStatus(SubscriptionRenewStatus subscriptionStatus);
  }
  

  // A mutable builder; each setter overwrites one field and returns this, so a later call replaces
  // an earlier one.
  public static class Builder implements BuildStep {
    private String id;
    private Boolean subscribed;
    private Temporal.DateTime expirationDate;
    private String purchases;
    private String owner;
    private List<String> members;
    private SubscriptionRenewStatus subscriptionStatus;
    /**
     * Used by builder(); every field starts null.
     */
    public Builder() {
      
    }
    
    /**
     * Private, yet CopyOfBuilder can call it because both are nested in the same top-level class;
     * it loads all seven fields in one step.
     */
    private Builder(String id, Boolean subscribed, Temporal.DateTime expirationDate, String purchases, String owner, List<String> members, SubscriptionRenewStatus subscriptionStatus) {
      this.id = id;
      this.subscribed = subscribed;
      this.expirationDate = expirationDate;
      this.purchases = purchases;
      this.owner = owner;
      this.members = members;
      this.subscriptionStatus = subscriptionStatus;
    }
    
    @Override
     public SharedUserData build() {
        // A fresh UUID is drawn on each call when no id is set and never stored back, so two
        // build() calls on such a builder give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new SharedUserData(
          id,
          subscribed,
          expirationDate,
          purchases,
          owner,
          members,
          subscriptionStatus);
    }
    
    @Override
     public BuildStep subscribed(Boolean subscribed) {
        this.subscribed = subscribed;
        return this;
    }
    
    @Override
     public BuildStep expirationDate(Temporal.DateTime expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }
    
    @Override
     public BuildStep purchases(String purchases) {
        this.purchases = purchases;
        return this;
    }
    
    @Override
     public BuildStep owner(String owner) {
        this.owner = owner;
        return this;
    }
    
    @Override
     public BuildStep members(List<String> members) {
        this.members = members;
        return this;
    }
    
    @Override
     public BuildStep subscriptionStatus(SubscriptionRenewStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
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
  

  // A non-static inner class tied to its creating instance; the overrides cast super's return to
  // CopyOfBuilder so chains keep this type, while id(...) still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Boolean subscribed, Temporal.DateTime expirationDate, String purchases, String owner, List<String> members, SubscriptionRenewStatus subscriptionStatus) {
      super(id, subscribed, expirationDate, purchases, owner, members, subscriptionStatus);
    }
    
    @Override
     public CopyOfBuilder subscribed(Boolean subscribed) {
      return (CopyOfBuilder) super.subscribed(subscribed);
    }
    
    @Override
     public CopyOfBuilder expirationDate(Temporal.DateTime expirationDate) {
      return (CopyOfBuilder) super.expirationDate(expirationDate);
    }
    
    @Override
     public CopyOfBuilder purchases(String purchases) {
      return (CopyOfBuilder) super.purchases(purchases);
    }
    
    @Override
     public CopyOfBuilder owner(String owner) {
      return (CopyOfBuilder) super.owner(owner);
    }
    
    @Override
     public CopyOfBuilder members(List<String> members) {
      return (CopyOfBuilder) super.members(members);
    }
    
    @Override
     public CopyOfBuilder subscriptionStatus(SubscriptionRenewStatus subscriptionStatus) {
      return (CopyOfBuilder) super.subscriptionStatus(subscriptionStatus);
    }
  }
  
  
  // Wraps a SharedUserData id in the framework's ModelIdentifier type by passing it to the
  // superclass constructor.
  public static class SharedUserDataIdentifier extends ModelIdentifier<SharedUserData> {
    private static final long serialVersionUID = 1L;
    public SharedUserDataIdentifier(String id) {
      super(id);
    }
  }
  
}
