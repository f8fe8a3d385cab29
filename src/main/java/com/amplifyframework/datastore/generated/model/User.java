/*
 * Defines the DataStore record for one user: query-field constants, read accessors, value
 * equality, text output and a fluent builder. Most fields are final and set once by a private
 * constructor that only justId and the builders call. New objects come from builder(), whose
 * BuildStep setters collect values and whose build() makes a random UUID id when none was given;
 * justId() makes a bare object holding only an id. copyOfBuilder() seeds a CopyOfBuilder with the
 * current values, so a caller can change a few fields and build a new object with the same id.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelIdentifier;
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
@ModelConfig(pluralName = "Users", type = Model.Type.USER, version = 1, authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "iam")
})
public final class User implements Model {
  // Each constant pairs the model name "User" with one field name spelled as the Java field below,
  // for use in query predicates. None exist for sharedUserData, linkedPartner, userChildren,
  // createdAt or updatedAt.
  public static final QueryField ID = QueryField.field("User", "id");
  public static final QueryField FORUM_ID = QueryField.field("User", "forumId");
  public static final QueryField FORUM_GROUPS = QueryField.field("User", "forumGroups");
  public static final QueryField NAME = QueryField.field("User", "name");
  public static final QueryField RECEIPT = QueryField.field("User", "receipt");
  public static final QueryField PARTNER = QueryField.field("User", "partner");
  public static final QueryField INVITED_PARTNER = QueryField.field("User", "invitedPartner");
  public static final QueryField ACCEPTED_INVITED_PARTNER = QueryField.field("User", "acceptedInvitedPartner");
  public static final QueryField OWNER = QueryField.field("User", "owner");
  public static final QueryField DEVICE = QueryField.field("User", "device");
  public static final QueryField DELETE_AT = QueryField.field("User", "deleteAt");
  public static final QueryField FCM_TOKEN = QueryField.field("User", "fcmToken");
  public static final QueryField SESSION_TOKEN = QueryField.field("User", "sessionToken");
  public static final QueryField FORUM_ACCEPTED_RULES = QueryField.field("User", "forumAcceptedRules");
  public static final QueryField FORUM_SELECTED_TOPICS = QueryField.field("User", "forumSelectedTopics");
  public static final QueryField INTERVIEW_STATES = QueryField.field("User", "interviewStates");
  public static final QueryField POLL_STATES = QueryField.field("User", "pollStates");
  public static final QueryField LANGUAGE = QueryField.field("User", "language");
  // These two hold the ids that link this user to a SharedUserData and to a partner User. They are
  // the only part of those links that the constructor and the builders carry.
  public static final QueryField USER_SHARED_USER_DATA_ID = QueryField.field("User", "userSharedUserDataId");
  public static final QueryField USER_LINKED_PARTNER_ID = QueryField.field("User", "userLinkedPartnerId");
  // The only field marked required. build() never leaves it null, but justId stores whatever it is
  // given, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String forumId;
  // Stored by reference, as passed to the constructor, so later changes to that list show up here
  // and in equals and hashCode.
  private final @ModelField(targetType="Int") List<Integer> forumGroups;
  private final @ModelField(targetType="String") String name;
  // Final and set to null at declaration, and no constructor here assigns it, so every object
  // built through this class holds null. It is left out of equals, hashCode and toString.
  private final @ModelField(targetType="SharedUserData") @HasOne(associatedWith = "id", type = SharedUserData.class) SharedUserData sharedUserData = null;
  private final @ModelField(targetType="UserReceipt") UserReceipt receipt;
  private final @ModelField(targetType="String") String partner;
  private final @ModelField(targetType="String") String invitedPartner;
  private final @ModelField(targetType="String") String acceptedInvitedPartner;
  // Same pattern as sharedUserData, but pointing back at this same class. It is always null for
  // objects built here and is never compared.
  private final @ModelField(targetType="User") @HasOne(associatedWith = "id", type = User.class) User linkedPartner = null;
  // One-to-many link keyed by the userID field of UserChild. Like the other two relation fields it
  // stays null here and is not compared.
  private final @ModelField(targetType="UserChild") @HasMany(associatedWith = "userID", type = UserChild.class) List<UserChild> userChildren = null;
  private final @ModelField(targetType="String") String owner;
  private final @ModelField(targetType="UserDevice") UserDevice device;
  // An AWSTimestamp value held as Temporal.Timestamp.
  private final @ModelField(targetType="AWSTimestamp") Temporal.Timestamp deleteAt;
  private final @ModelField(targetType="String") String fcmToken;
  private final @ModelField(targetType="String") String sessionToken;
  private final @ModelField(targetType="Boolean") Boolean forumAcceptedRules;
  private final @ModelField(targetType="String") List<String> forumSelectedTopics;
  // AWSJSON held as raw text and not parsed here, so equality is textual: {"a":1} and { "a": 1 }
  // count as different values. pollStates below works the same way.
  private final @ModelField(targetType="AWSJSON") String interviewStates;
  private final @ModelField(targetType="AWSJSON") String pollStates;
  private final @ModelField(targetType="String") String language;
  // Not final and marked read-only. Nothing in this class assigns these two, so objects from the
  // builders hold null. They still take part in equals, so two users with identical data differ if
  // only one has timestamps set.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ID") String userSharedUserDataId;
  private final @ModelField(targetType="ID") String userLinkedPartnerId;
  // Deprecated way to read the key. It returns the same raw id string as getId.
  @Deprecated
  @SuppressWarnings("checkstyle:all")
  @Override
  public String resolveIdentifier() {
    return id;
  }
  
  public String getId() {
      return id;
  }
  
  public String getForumId() {
      return forumId;
  }
  
  // Returns the stored list itself, not a copy, so a caller who changes it changes this object's
  // equality and hash.
  public List<Integer> getForumGroups() {
      return forumGroups;
  }
  
  public String getName() {
      return name;
  }
  
  // Returns null for every object built through this class, since the field is never assigned.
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
  
  public String getAcceptedInvitedPartner() {
      return acceptedInvitedPartner;
  }
  
  public User getLinkedPartner() {
      return linkedPartner;
  }
  
  public List<UserChild> getUserChildren() {
      return userChildren;
  }
  
  public String getOwner() {
      return owner;
  }
  
  public UserDevice getDevice() {
      return device;
  }
  
  public Temporal.Timestamp getDeleteAt() {
      return deleteAt;
  }
  
  public String getFcmToken() {
      return fcmToken;
  }
  
  public String getSessionToken() {
      return sessionToken;
  }
  
  public Boolean getForumAcceptedRules() {
      return forumAcceptedRules;
  }
  
  public List<String> getForumSelectedTopics() {
      return forumSelectedTopics;
  }
  
  // Returns the raw JSON text exactly as stored. Callers must parse it themselves.
  public String getInterviewStates() {
      return interviewStates;
  }
  
  public String getPollStates() {
      return pollStates;
  }
  
  public String getLanguage() {
      return language;
  }
  
  // Null for objects made by justId or the builders, since this class never assigns it.
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public String getUserSharedUserDataId() {
      return userSharedUserDataId;
  }
  
  public String getUserLinkedPartnerId() {
      return userLinkedPartnerId;
  }
  
  // Assigns each argument as given, with no checks or copies. Most parameters are Strings, so a
  // call that swaps two of them still compiles. Keep the positional order in step with justId and
  // Builder.build when adding a field.
  private User(String id, String forumId, List<Integer> forumGroups, String name, UserReceipt receipt, String partner, String invitedPartner, String acceptedInvitedPartner, String owner, UserDevice device, Temporal.Timestamp deleteAt, String fcmToken, String sessionToken, Boolean forumAcceptedRules, List<String> forumSelectedTopics, String interviewStates, String pollStates, String language, String userSharedUserDataId, String userLinkedPartnerId) {
    this.id = id;
    this.forumId = forumId;
    this.forumGroups = forumGroups;
    this.name = name;
    this.receipt = receipt;
    this.partner = partner;
    this.invitedPartner = invitedPartner;
    this.acceptedInvitedPartner = acceptedInvitedPartner;
    this.owner = owner;
    this.device = device;
    this.deleteAt = deleteAt;
    this.fcmToken = fcmToken;
    this.sessionToken = sessionToken;
    this.forumAcceptedRules = forumAcceptedRules;
    this.forumSelectedTopics = forumSelectedTopics;
    this.interviewStates = interviewStates;
    this.pollStates = pollStates;
    this.language = language;
    this.userSharedUserDataId = userSharedUserDataId;
    this.userLinkedPartnerId = userLinkedPartnerId;
  }
  
  // Needs the exact same runtime class, then compares 22 values through null-safe
  // ObjectsCompat.equals. The three relation fields are not among them.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      User user = (User) obj;
      // Lists compare element by element in order, so forumGroups [1, 2] and [2, 1] make two users
      // unequal.
      return ObjectsCompat.equals(getId(), user.getId()) &&
              ObjectsCompat.equals(getForumId(), user.getForumId()) &&
              ObjectsCompat.equals(getForumGroups(), user.getForumGroups()) &&
              ObjectsCompat.equals(getName(), user.getName()) &&
              ObjectsCompat.equals(getReceipt(), user.getReceipt()) &&
              ObjectsCompat.equals(getPartner(), user.getPartner()) &&
              ObjectsCompat.equals(getInvitedPartner(), user.getInvitedPartner()) &&
              ObjectsCompat.equals(getAcceptedInvitedPartner(), user.getAcceptedInvitedPartner()) &&
              ObjectsCompat.equals(getOwner(), user.getOwner()) &&
              ObjectsCompat.equals(getDevice(), user.getDevice()) &&
              ObjectsCompat.equals(getDeleteAt(), user.getDeleteAt()) &&
              ObjectsCompat.equals(getFcmToken(), user.getFcmToken()) &&
              ObjectsCompat.equals(getSessionToken(), user.getSessionToken()) &&
              ObjectsCompat.equals(getForumAcceptedRules(), user.getForumAcceptedRules()) &&
              ObjectsCompat.equals(getForumSelectedTopics(), user.getForumSelectedTopics()) &&
              ObjectsCompat.equals(getInterviewStates(), user.getInterviewStates()) &&
              ObjectsCompat.equals(getPollStates(), user.getPollStates()) &&
              ObjectsCompat.equals(getLanguage(), user.getLanguage()) &&
              ObjectsCompat.equals(getCreatedAt(), user.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), user.getUpdatedAt()) &&
              ObjectsCompat.equals(getUserSharedUserDataId(), user.getUserSharedUserDataId()) &&
              ObjectsCompat.equals(getUserLinkedPartnerId(), user.getUserLinkedPartnerId());
      }
   }
  
  // Must stay in step with equals: a field added to one belongs in the other.
  @Override
   public int hashCode() {
    // Appends the string forms of the same 22 values with no separators and hashes the text, with
    // nulls appending "null". Example: forumId "ab" with name "c", and forumId "a" with name "bc",
    // give the same text and so the same hash, yet equals is false. This is a permitted collision.
    return new StringBuilder()
      .append(getId())
      .append(getForumId())
      .append(getForumGroups())
      .append(getName())
      .append(getReceipt())
      .append(getPartner())
      .append(getInvitedPartner())
      .append(getAcceptedInvitedPartner())
      .append(getOwner())
      .append(getDevice())
      .append(getDeleteAt())
      .append(getFcmToken())
      .append(getSessionToken())
      .append(getForumAcceptedRules())
      .append(getForumSelectedTopics())
      .append(getInterviewStates())
      .append(getPollStates())
      .append(getLanguage())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .append(getUserSharedUserDataId())
      .append(getUserLinkedPartnerId())
      .toString()
      .hashCode();
   }
  
  // Output is "User {" followed by name=value pairs joined by ", " and a closing brace.
  // String.valueOf turns absent values into the text "null". It covers the same 22 values as
  // equals.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("forumId=" + String.valueOf(getForumId()) + ", ")
      .append("forumGroups=" + String.valueOf(getForumGroups()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("receipt=" + String.valueOf(getReceipt()) + ", ")
      .append("partner=" + String.valueOf(getPartner()) + ", ")
      .append("invitedPartner=" + String.valueOf(getInvitedPartner()) + ", ")
      .append("acceptedInvitedPartner=" + String.valueOf(getAcceptedInvitedPartner()) + ", ")
      .append("owner=" + String.valueOf(getOwner()) + ", ")
      .append("device=" + String.valueOf(getDevice()) + ", ")
      .append("deleteAt=" + String.valueOf(getDeleteAt()) + ", ")
      .append("fcmToken=" + String.valueOf(getFcmToken()) + ", ")
      .append("sessionToken=" + String.valueOf(getSessionToken()) + ", ")
      .append("forumAcceptedRules=" + String.valueOf(getForumAcceptedRules()) + ", ")
      .append("forumSelectedTopics=" + String.valueOf(getForumSelectedTopics()) + ", ")
      .append("interviewStates=" + String.valueOf(getInterviewStates()) + ", ")
      .append("pollStates=" + String.valueOf(getPollStates()) + ", ")
      .append("language=" + String.valueOf(getLanguage()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("userSharedUserDataId=" + String.valueOf(getUserSharedUserDataId()) + ", ")
      .append("userLinkedPartnerId=" + String.valueOf(getUserLinkedPartnerId()))
      .append("}")
      .toString();
  }
  
  // Each call returns a fresh Builder with every value null, typed as BuildStep.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Creates an instance with only the id set.
   * Use {@link User#builder()} to create a full instance of this object. 
  */
  public static User justId(String id) {
    // Twenty positional arguments, matching the constructor: the id, then null for each other
    // stored value.
    return new User(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  // Passes the current values, including the id, so the result of build() keeps this user's id.
  // Lists are handed over by reference, not copied. createdAt and updatedAt are not passed, so a
  // copy built from it holds null for both.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      forumId,
      forumGroups,
      name,
      receipt,
      partner,
      invitedPartner,
      acceptedInvitedPartner,
      owner,
      device,
      deleteAt,
      fcmToken,
      sessionToken,
      forumAcceptedRules,
      forumSelectedTopics,
      interviewStates,
      pollStates,
      language,
      userSharedUserDataId,
      userLinkedPartnerId);
  }
  // Every setter returns BuildStep, so calls chain in any order and any may be skipped. build()
  // needs none of them, since it supplies a missing id.
  public interface BuildStep {
    User build();
    BuildStep id(String id);
    BuildStep forumId(String forumId);
    BuildStep forumGroups(List<Integer> forumGroups);
    BuildStep name(String name);
    BuildStep receipt(UserReceipt receipt);
    BuildStep partner(String partner);
    BuildStep invitedPartner(String invitedPartner);
    BuildStep acceptedInvitedPartner(String acceptedInvitedPartner);
    BuildStep owner(String owner);
    BuildStep device(UserDevice device);
    BuildStep deleteAt(Temporal.Timestamp deleteAt);
    BuildStep fcmToken(String fcmToken);
    BuildStep sessionToken(String sessionToken);
    BuildStep forumAcceptedRules(Boolean forumAcceptedRules);
    BuildStep forumSelectedTopics(List<String> forumSelectedTopics);
    BuildStep interviewStates(String interviewStates);
    BuildStep pollStates(String pollStates);
    BuildStep language(String language);
    BuildStep userSharedUserDataId(String userSharedUserDataId);
    BuildStep userLinkedPartnerId(String userLinkedPartnerId);
  }
  
  // Holds pending values until build(). Setters overwrite, so the last call for a field wins. The
  // builder can be built more than once, each time making a new User from the current values.
  public static class Builder implements BuildStep {
    private String id;
    private String forumId;
    private List<Integer> forumGroups;
    private String name;
    private UserReceipt receipt;
    private String partner;
    private String invitedPartner;
    private String acceptedInvitedPartner;
    private String owner;
    private UserDevice device;
    private Temporal.Timestamp deleteAt;
    private String fcmToken;
    private String sessionToken;
    private Boolean forumAcceptedRules;
    private List<String> forumSelectedTopics;
    private String interviewStates;
    private String pollStates;
    private String language;
    private String userSharedUserDataId;
    private String userLinkedPartnerId;
    /**
     * Leaves every pending value null. build() then makes an id and leaves all other fields null.
     */
    public Builder() {
      
    }
    
    /**
     * Private, so only CopyOfBuilder can seed a builder with a full set of values.
     */
    private Builder(String id, String forumId, List<Integer> forumGroups, String name, UserReceipt receipt, String partner, String invitedPartner, String acceptedInvitedPartner, String owner, UserDevice device, Temporal.Timestamp deleteAt, String fcmToken, String sessionToken, Boolean forumAcceptedRules, List<String> forumSelectedTopics, String interviewStates, String pollStates, String language, String userSharedUserDataId, String userLinkedPartnerId) {
      this.id = id;
      this.forumId = forumId;
      this.forumGroups = forumGroups;
      this.name = name;
      this.receipt = receipt;
      this.partner = partner;
      this.invitedPartner = invitedPartner;
      this.acceptedInvitedPartner = acceptedInvitedPartner;
      this.owner = owner;
      this.device = device;
      this.deleteAt = deleteAt;
      this.fcmToken = fcmToken;
      this.sessionToken = sessionToken;
      this.forumAcceptedRules = forumAcceptedRules;
      this.forumSelectedTopics = forumSelectedTopics;
      this.interviewStates = interviewStates;
      this.pollStates = pollStates;
      this.language = language;
      this.userSharedUserDataId = userSharedUserDataId;
      this.userLinkedPartnerId = userLinkedPartnerId;
    }
    
    @Override
     public User build() {
        // this.id is not updated here, so a builder with no id makes a different UUID on each
        // call. Calling build() twice on builder().name("A") gives two users with the same name
        // and different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new User(
          id,
          forumId,
          forumGroups,
          name,
          receipt,
          partner,
          invitedPartner,
          acceptedInvitedPartner,
          owner,
          device,
          deleteAt,
          fcmToken,
          sessionToken,
          forumAcceptedRules,
          forumSelectedTopics,
          interviewStates,
          pollStates,
          language,
          userSharedUserDataId,
          userLinkedPartnerId);
    }
    
    @Override
     public BuildStep forumId(String forumId) {
        // No validation here or in the setters below. Passing null clears a value, including one
        // copied in by copyOfBuilder.
        this.forumId = forumId;
        return this;
    }
    
    @Override
     public BuildStep forumGroups(List<Integer> forumGroups) {
        this.forumGroups = forumGroups;
        return this;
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
     public BuildStep acceptedInvitedPartner(String acceptedInvitedPartner) {
        this.acceptedInvitedPartner = acceptedInvitedPartner;
        return this;
    }
    
    @Override
     public BuildStep owner(String owner) {
        this.owner = owner;
        return this;
    }
    
    @Override
     public BuildStep device(UserDevice device) {
        this.device = device;
        return this;
    }
    
    @Override
     public BuildStep deleteAt(Temporal.Timestamp deleteAt) {
        this.deleteAt = deleteAt;
        return this;
    }
    
    @Override
     public BuildStep fcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
        return this;
    }
    
    @Override
     public BuildStep sessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }
    
    @Override
     public BuildStep forumAcceptedRules(Boolean forumAcceptedRules) {
        this.forumAcceptedRules = forumAcceptedRules;
        return this;
    }
    
    @Override
     public BuildStep forumSelectedTopics(List<String> forumSelectedTopics) {
        this.forumSelectedTopics = forumSelectedTopics;
        return this;
    }
    
    @Override
     public BuildStep interviewStates(String interviewStates) {
        this.interviewStates = interviewStates;
        return this;
    }
    
    @Override
     public BuildStep pollStates(String pollStates) {
        this.pollStates = pollStates;
        return this;
    }
    
    @Override
     public BuildStep language(String language) {
        this.language = language;
        return this;
    }
    
    @Override
     public BuildStep userSharedUserDataId(String userSharedUserDataId) {
        this.userSharedUserDataId = userSharedUserDataId;
        return this;
    }
    
    @Override
     public BuildStep userLinkedPartnerId(String userLinkedPartnerId) {
        this.userLinkedPartnerId = userLinkedPartnerId;
        return this;
    }
    
    /** 
     * WARNING: Do not set ID when creating a NEW object. Leave this out and we will generate one for you.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Passing null restores the default: build() then makes a fresh UUID.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class with a private constructor, so it is only made through an existing
  // User's copyOfBuilder. Its overrides narrow the return type so a chain keeps the CopyOfBuilder
  // type. The casts hold because each Builder setter returns this. id() is not overridden and
  // returns plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String forumId, List<Integer> forumGroups, String name, UserReceipt receipt, String partner, String invitedPartner, String acceptedInvitedPartner, String owner, UserDevice device, Temporal.Timestamp deleteAt, String fcmToken, String sessionToken, Boolean forumAcceptedRules, List<String> forumSelectedTopics, String interviewStates, String pollStates, String language, String userSharedUserDataId, String userLinkedPartnerId) {
      // Hands all twenty values to the private Builder constructor, in the same order
      // copyOfBuilder passes them.
      super(id, forumId, forumGroups, name, receipt, partner, invitedPartner, acceptedInvitedPartner, owner, device, deleteAt, fcmToken, sessionToken, forumAcceptedRules, forumSelectedTopics, interviewStates, pollStates, language, userSharedUserDataId, userLinkedPartnerId);
    }
    
    @Override
     public CopyOfBuilder forumId(String forumId) {
      return (CopyOfBuilder) super.forumId(forumId);
    }
    
    @Override
     public CopyOfBuilder forumGroups(List<Integer> forumGroups) {
      return (CopyOfBuilder) super.forumGroups(forumGroups);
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
     public CopyOfBuilder acceptedInvitedPartner(String acceptedInvitedPartner) {
      return (CopyOfBuilder) super.acceptedInvitedPartner(acceptedInvitedPartner);
    }
    
    @Override
     public CopyOfBuilder owner(String owner) {
      return (CopyOfBuilder) super.owner(owner);
    }
    
    @Override
     public CopyOfBuilder device(UserDevice device) {
      return (CopyOfBuilder) super.device(device);
    }
    
    @Override
     public CopyOfBuilder deleteAt(Temporal.Timestamp deleteAt) {
      return (CopyOfBuilder) super.deleteAt(deleteAt);
    }
    
    @Override
     public CopyOfBuilder fcmToken(String fcmToken) {
      return (CopyOfBuilder) super.fcmToken(fcmToken);
    }
    
    @Override
     public CopyOfBuilder sessionToken(String sessionToken) {
      return (CopyOfBuilder) super.sessionToken(sessionToken);
    }
    
    @Override
     public CopyOfBuilder forumAcceptedRules(Boolean forumAcceptedRules) {
      return (CopyOfBuilder) super.forumAcceptedRules(forumAcceptedRules);
    }
    
    @Override
     public CopyOfBuilder forumSelectedTopics(List<String> forumSelectedTopics) {
      return (CopyOfBuilder) super.forumSelectedTopics(forumSelectedTopics);
    }
    
    @Override
     public CopyOfBuilder interviewStates(String interviewStates) {
      return (CopyOfBuilder) super.interviewStates(interviewStates);
    }
    
    @Override
     public CopyOfBuilder pollStates(String pollStates) {
      return (CopyOfBuilder) super.pollStates(pollStates);
    }
    
    @Override
     public CopyOfBuilder language(String language) {
      return (CopyOfBuilder) super.language(language);
    }
    
    @Override
     public CopyOfBuilder userSharedUserDataId(String userSharedUserDataId) {
      return (CopyOfBuilder) super.userSharedUserDataId(userSharedUserDataId);
    }
    
    @Override
     public CopyOfBuilder userLinkedPartnerId(String userLinkedPartnerId) {
      return (CopyOfBuilder) super.userLinkedPartnerId(userLinkedPartnerId);
    }
  }
  

  // Wraps the id string as a ModelIdentifier typed to User.
  public static class UserIdentifier extends ModelIdentifier<User> {
    /**
     * A fixed serialVersionUID keeps serialized identifiers readable across builds, as long as the
     * class's serialized shape does not change.
     */
    private static final long serialVersionUID = 1L;
    public UserIdentifier(String id) {
      super(id);
    }
  }
  
}
