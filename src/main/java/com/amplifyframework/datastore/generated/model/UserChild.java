/*
 * Defines an immutable record for one child entry, tied to a parent user through the required
 * userID, with annotations that give the Amplify DataStore its schema name, index, version and
 * access rule. New instances come only from the nested builders and justId. builder() hands out a
 * UserIdStep, so userId must be set before any other setter or build, and build fills in a random
 * UUID when no id was given. copyOfBuilder seeds a CopyOfBuilder with the current values so a
 * changed copy can be made without touching the original. The static QueryField constants name the
 * same fields for query predicates.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelIdentifier;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserChild type in your schema. */
@Index(name = "byUser", fields = {"userID"})
@ModelConfig(pluralName = "UserChildren", type = Model.Type.USER, version = 1, authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "iam")
})
public final class UserChild implements Model {
  // Each constant pairs the model name with the field name as written in the schema, so USER_ID
  // refers to "userID" rather than the Java getter name; keep these strings in step with the
  // @ModelField fields below when a field is renamed.
  public static final QueryField ID = field("UserChild", "id");
  public static final QueryField NAME = field("UserChild", "name");
  public static final QueryField GENDER = field("UserChild", "gender");
  public static final QueryField USER_ID = field("UserChild", "userID");
  public static final QueryField DUE_DATE = field("UserChild", "dueDate");
  public static final QueryField FAVORITE_NOTE_BLOCK_IDS = field("UserChild", "favoriteNoteBlockIds");
  public static final QueryField CURRENT_SELECTED_WEEK = field("UserChild", "currentSelectedWeek");
  public static final QueryField SIGNAL_POPUP_LAST_SHOWN_ON_LEAP = field("UserChild", "signalPopupLastShownOnLeap");
  public static final QueryField MILESTONE_POPUP_LAST_SHOWN_ON_LEAP = field("UserChild", "milestonePopupLastShownOnLeap");
  public static final QueryField ANSWERS_MILESTONE_FOR_LEAP = field("UserChild", "answersMilestoneForLeap");
  public static final QueryField ANSWERS_SIGNAL_FOR_LEAP = field("UserChild", "answersSignalForLeap");
  public static final QueryField PLAYED_GAMES = field("UserChild", "playedGames");
  public static final QueryField MEMBERS = field("UserChild", "members");
  public static final QueryField OWNER = field("UserChild", "owner");
  public static final QueryField IMAGE_URL = field("UserChild", "imageUrl");
  public static final QueryField SHARED_WITH = field("UserChild", "sharedWith");
  // Primary key; build assigns a random UUID string when the builder had none, and justId stores
  // the given value here unchanged.
  private final @ModelField(targetType = "ID", isRequired = true) String id;
  private final @ModelField(targetType = "String") String name;
  private final @ModelField(targetType = "UserChildGender") UserChildGender gender;
  // Required foreign key that the byUser index is declared over; the builders reject null here,
  // but justId leaves it null.
  private final @ModelField(targetType = "ID", isRequired = true) String userID;
  private final @ModelField(targetType = "AWSDate") Temporal.Date dueDate;
  // The AWSJSON fields are held as raw JSON text; nothing in this class parses or validates it, so
  // any string passes through build unchanged.
  private final @ModelField(targetType = "AWSJSON") String favoriteNoteBlockIds;
  // The three Integer fields are boxed, so null stands for unset and stays distinct from 0 in
  // equals, hashCode and toString.
  private final @ModelField(targetType = "Int") Integer currentSelectedWeek;
  private final @ModelField(targetType = "Int") Integer signalPopupLastShownOnLeap;
  private final @ModelField(targetType = "Int") Integer milestonePopupLastShownOnLeap;
  private final @ModelField(targetType = "AWSJSON") String answersMilestoneForLeap;
  private final @ModelField(targetType = "AWSJSON") String answersSignalForLeap;
  private final @ModelField(targetType = "AWSJSON") String playedGames;
  // Declared with element type String; the list passed to the builder is stored by reference, so
  // later changes the caller makes to that list show through getMembers and affect equals and
  // hashCode.
  private final @ModelField(targetType = "String") List<String> members;
  private final @ModelField(targetType = "String") String owner;
  private final @ModelField(targetType = "String") String imageUrl;
  private final @ModelField(targetType = "String") String sharedWith;
  // One-to-many link to DiaryEntry records whose childId matches this id; the field is final and
  // initialised to null, nothing in this class assigns it, and equals, hashCode and toString leave
  // it out.
  private final @HasMany(associatedWith = "childId", type = DiaryEntry.class) @ModelField(targetType = "DiaryEntry") List<DiaryEntry> diaryEntries = null;
  // Marked read-only and never assigned by any constructor or builder here, so an instance made by
  // build or justId reports null for both timestamps.
  private @ModelField(targetType = "AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType = "AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  // Required by the Model interface but deprecated; returns the same value as getId.
  @Override
  @Deprecated
  public String resolveIdentifier() {
    return id;
  }
  
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public UserChildGender getGender() {
      return gender;
  }
  
  // The getter spells the name userId while the field, schema name and USER_ID constant use
  // userID.
  public String getUserId() {
      return userID;
  }
  
  public Temporal.Date getDueDate() {
      return dueDate;
  }
  
  public String getFavoriteNoteBlockIds() {
      return favoriteNoteBlockIds;
  }
  
  public Integer getCurrentSelectedWeek() {
      return currentSelectedWeek;
  }
  
  public Integer getSignalPopupLastShownOnLeap() {
      return signalPopupLastShownOnLeap;
  }
  
  public Integer getMilestonePopupLastShownOnLeap() {
      return milestonePopupLastShownOnLeap;
  }
  
  public String getAnswersMilestoneForLeap() {
      return answersMilestoneForLeap;
  }
  
  public String getAnswersSignalForLeap() {
      return answersSignalForLeap;
  }
  
  public String getPlayedGames() {
      return playedGames;
  }
  
  // Returns the stored list itself, not a copy.
  public List<String> getMembers() {
      return members;
  }
  
  public String getOwner() {
      return owner;
  }
  
  public String getImageUrl() {
      return imageUrl;
  }
  
  public String getSharedWith() {
      return sharedWith;
  }
  
  public List<DiaryEntry> getDiaryEntries() {
      return diaryEntries;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private so instances come only from Builder.build and justId; it copies each argument as given
  // without checks, so the userID null check lives in the builders alone.
  private UserChild(String id, String name, UserChildGender gender, String userId, Temporal.Date dueDate, String favoriteNoteBlockIds, Integer currentSelectedWeek, Integer signalPopupLastShownOnLeap, Integer milestonePopupLastShownOnLeap, String answersMilestoneForLeap, String answersSignalForLeap, String playedGames, List<String> members, String owner, String imageUrl, String sharedWith) {
    this.id = id;
    this.name = name;
    this.gender = gender;
    this.userID = userId;
    this.dueDate = dueDate;
    this.favoriteNoteBlockIds = favoriteNoteBlockIds;
    this.currentSelectedWeek = currentSelectedWeek;
    this.signalPopupLastShownOnLeap = signalPopupLastShownOnLeap;
    this.milestonePopupLastShownOnLeap = milestonePopupLastShownOnLeap;
    this.answersMilestoneForLeap = answersMilestoneForLeap;
    this.answersSignalForLeap = answersSignalForLeap;
    this.playedGames = playedGames;
    this.members = members;
    this.owner = owner;
    this.imageUrl = imageUrl;
    this.sharedWith = sharedWith;
  }
  
  // Two instances are equal only when all sixteen stored fields plus createdAt and updatedAt
  // match, with null equal to null; diaryEntries is not compared.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserChild userChild = (UserChild) obj;
      // ObjectsCompat.equals treats two nulls as equal and otherwise calls equals on the first
      // value, so members is compared element by element through List.equals.
      return ObjectsCompat.equals(getId(), userChild.getId()) &&
              ObjectsCompat.equals(getName(), userChild.getName()) &&
              ObjectsCompat.equals(getGender(), userChild.getGender()) &&
              ObjectsCompat.equals(getUserId(), userChild.getUserId()) &&
              ObjectsCompat.equals(getDueDate(), userChild.getDueDate()) &&
              ObjectsCompat.equals(getFavoriteNoteBlockIds(), userChild.getFavoriteNoteBlockIds()) &&
              ObjectsCompat.equals(getCurrentSelectedWeek(), userChild.getCurrentSelectedWeek()) &&
              ObjectsCompat.equals(getSignalPopupLastShownOnLeap(), userChild.getSignalPopupLastShownOnLeap()) &&
              ObjectsCompat.equals(getMilestonePopupLastShownOnLeap(), userChild.getMilestonePopupLastShownOnLeap()) &&
              ObjectsCompat.equals(getAnswersMilestoneForLeap(), userChild.getAnswersMilestoneForLeap()) &&
              ObjectsCompat.equals(getAnswersSignalForLeap(), userChild.getAnswersSignalForLeap()) &&
              ObjectsCompat.equals(getPlayedGames(), userChild.getPlayedGames()) &&
              ObjectsCompat.equals(getMembers(), userChild.getMembers()) &&
              ObjectsCompat.equals(getOwner(), userChild.getOwner()) &&
              ObjectsCompat.equals(getImageUrl(), userChild.getImageUrl()) &&
              ObjectsCompat.equals(getSharedWith(), userChild.getSharedWith()) &&
              ObjectsCompat.equals(getCreatedAt(), userChild.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), userChild.getUpdatedAt());
      }
   }
   
   // Builds one string from the same eighteen values that equals compares, in the same order, and
   // returns that string's hash, so instances that compare equal yield the same hash as long as
   // each value's toString agrees with its equals.
   @Override
   public int hashCode() {
      // StringBuilder.append writes a null as the text null, so an instance from justId("c1")
      // hashes the string "c1" followed by seventeen "null" pieces.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getGender())
        .append(getUserId())
        .append(getDueDate())
        .append(getFavoriteNoteBlockIds())
        .append(getCurrentSelectedWeek())
        .append(getSignalPopupLastShownOnLeap())
        .append(getMilestonePopupLastShownOnLeap())
        .append(getAnswersMilestoneForLeap())
        .append(getAnswersSignalForLeap())
        .append(getPlayedGames())
        .append(getMembers())
        .append(getOwner())
        .append(getImageUrl())
        .append(getSharedWith())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Writes every stored field and both timestamps as name=value pairs separated by commas, using
   // String.valueOf so null values print as null; diaryEntries is omitted.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("UserChild {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("gender=" + String.valueOf(getGender()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("dueDate=" + String.valueOf(getDueDate()) + ", ")
        .append("favoriteNoteBlockIds=" + String.valueOf(getFavoriteNoteBlockIds()) + ", ")
        .append("currentSelectedWeek=" + String.valueOf(getCurrentSelectedWeek()) + ", ")
        .append("signalPopupLastShownOnLeap=" + String.valueOf(getSignalPopupLastShownOnLeap()) + ", ")
        .append("milestonePopupLastShownOnLeap=" + String.valueOf(getMilestonePopupLastShownOnLeap()) + ", ")
        .append("answersMilestoneForLeap=" + String.valueOf(getAnswersMilestoneForLeap()) + ", ")
        .append("answersSignalForLeap=" + String.valueOf(getAnswersSignalForLeap()) + ", ")
        .append("playedGames=" + String.valueOf(getPlayedGames()) + ", ")
        .append("members=" + String.valueOf(getMembers()) + ", ")
        .append("owner=" + String.valueOf(getOwner()) + ", ")
        .append("imageUrl=" + String.valueOf(getImageUrl()) + ", ")
        .append("sharedWith=" + String.valueOf(getSharedWith()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
  
  // Returns the builder typed as UserIdStep, so the only call available at first is userId; for
  // example builder().userId("u1").name("Ann").build() compiles, while builder().name("Ann") does
  // not.
  public static UserIdStep builder() {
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
  public static UserChild justId(String id) {
    // Every argument after id is null, including the required userID, because this path calls the
    // private constructor directly and skips the builder's null check; calling copyOfBuilder on
    // the result throws NullPointerException from the CopyOfBuilder userId check.
    return new UserChild(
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
      null
    );
  }
  
  // Hands the current field values, id included, to a new CopyOfBuilder; since build only
  // generates an id when none is set, a copy built from it keeps this instance's id. The members
  // list is passed as the same reference, and createdAt and updatedAt are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      gender,
      userID,
      dueDate,
      favoriteNoteBlockIds,
      currentSelectedWeek,
      signalPopupLastShownOnLeap,
      milestonePopupLastShownOnLeap,
      answersMilestoneForLeap,
      answersSignalForLeap,
      playedGames,
      members,
      owner,
      imageUrl,
      sharedWith);
  }
  // First stage of the staged builder: its single method takes the required userId and returns the
  // BuildStep where all optional setters and build are offered.
  public interface UserIdStep {
    BuildStep userId(String userId);
  }
  

  // Second stage: every setter returns BuildStep so calls can be chained in any order and
  // repeated, the last value winning, until build is called.
  public interface BuildStep {
    UserChild build();
    /**
     * id sits on this stage rather than on UserIdStep, so through builder() it can only be set
     * after userId.
     */
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep gender(UserChildGender gender);
    BuildStep dueDate(Temporal.Date dueDate);
    BuildStep favoriteNoteBlockIds(String favoriteNoteBlockIds);
    BuildStep currentSelectedWeek(Integer currentSelectedWeek);
    BuildStep signalPopupLastShownOnLeap(Integer signalPopupLastShownOnLeap);
    BuildStep milestonePopupLastShownOnLeap(Integer milestonePopupLastShownOnLeap);
    BuildStep answersMilestoneForLeap(String answersMilestoneForLeap);
    BuildStep answersSignalForLeap(String answersSignalForLeap);
    BuildStep playedGames(String playedGames);
    BuildStep members(List<String> members);
    BuildStep owner(String owner);
    BuildStep imageUrl(String imageUrl);
    BuildStep sharedWith(String sharedWith);
  }
  

  // Implements both stages on one mutable object, so each setter changes this builder and returns
  // it; a Builder reused after build keeps its values, and with no explicit id each build call
  // gets a different UUID.
  public static class Builder implements UserIdStep, BuildStep {
    /**
     * Holds pending values until build; userID stays null until userId is called, and a null id
     * tells build to generate one.
     */
    private String id;
    private String userID;
    private String name;
    private UserChildGender gender;
    private Temporal.Date dueDate;
    private String favoriteNoteBlockIds;
    private Integer currentSelectedWeek;
    private Integer signalPopupLastShownOnLeap;
    private Integer milestonePopupLastShownOnLeap;
    private String answersMilestoneForLeap;
    private String answersSignalForLeap;
    private String playedGames;
    private List<String> members;
    private String owner;
    private String imageUrl;
    private String sharedWith;
    /**
     * The public no-argument constructor leaves every field null; code that creates a Builder
     * directly gets the BuildStep methods at once and can call build without ever setting userId.
     */
    public Builder() {
      
    }
    
    /**
     * Private seed constructor used by CopyOfBuilder; it stores the values without any null check
     * of its own.
     */
    private Builder(String id, String name, UserChildGender gender, String userId, Temporal.Date dueDate, String favoriteNoteBlockIds, Integer currentSelectedWeek, Integer signalPopupLastShownOnLeap, Integer milestonePopupLastShownOnLeap, String answersMilestoneForLeap, String answersSignalForLeap, String playedGames, List<String> members, String owner, String imageUrl, String sharedWith) {
      this.id = id;
      this.name = name;
      this.gender = gender;
      this.userID = userId;
      this.dueDate = dueDate;
      this.favoriteNoteBlockIds = favoriteNoteBlockIds;
      this.currentSelectedWeek = currentSelectedWeek;
      this.signalPopupLastShownOnLeap = signalPopupLastShownOnLeap;
      this.milestonePopupLastShownOnLeap = milestonePopupLastShownOnLeap;
      this.answersMilestoneForLeap = answersMilestoneForLeap;
      this.answersSignalForLeap = answersSignalForLeap;
      this.playedGames = playedGames;
      this.members = members;
      this.owner = owner;
      this.imageUrl = imageUrl;
      this.sharedWith = sharedWith;
    }
    
    @Override
     public UserChild build() {
        // A fresh random UUID string is made for this call only; the builder's own id field stays
        // null, so later builds do not reuse it.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserChild(
          id,
          name,
          gender,
          userID,
          dueDate,
          favoriteNoteBlockIds,
          currentSelectedWeek,
          signalPopupLastShownOnLeap,
          milestonePopupLastShownOnLeap,
          answersMilestoneForLeap,
          answersSignalForLeap,
          playedGames,
          members,
          owner,
          imageUrl,
          sharedWith);
    }
    
    @Override
     public BuildStep userId(String userId) {
        // Throws NullPointerException for a null userId before anything is stored, so a failed
        // call leaves the previous value in place.
        Objects.requireNonNull(userId);
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep gender(UserChildGender gender) {
        this.gender = gender;
        return this;
    }
    
    @Override
     public BuildStep dueDate(Temporal.Date dueDate) {
        this.dueDate = dueDate;
        return this;
    }
    
    @Override
     public BuildStep favoriteNoteBlockIds(String favoriteNoteBlockIds) {
        this.favoriteNoteBlockIds = favoriteNoteBlockIds;
        return this;
    }
    
    @Override
     public BuildStep currentSelectedWeek(Integer currentSelectedWeek) {
        this.currentSelectedWeek = currentSelectedWeek;
        return this;
    }
    
    @Override
     public BuildStep signalPopupLastShownOnLeap(Integer signalPopupLastShownOnLeap) {
        this.signalPopupLastShownOnLeap = signalPopupLastShownOnLeap;
        return this;
    }
    
    @Override
     public BuildStep milestonePopupLastShownOnLeap(Integer milestonePopupLastShownOnLeap) {
        this.milestonePopupLastShownOnLeap = milestonePopupLastShownOnLeap;
        return this;
    }
    
    @Override
     public BuildStep answersMilestoneForLeap(String answersMilestoneForLeap) {
        this.answersMilestoneForLeap = answersMilestoneForLeap;
        return this;
    }
    
    @Override
     public BuildStep answersSignalForLeap(String answersSignalForLeap) {
        this.answersSignalForLeap = answersSignalForLeap;
        return this;
    }
    
    @Override
     public BuildStep playedGames(String playedGames) {
        this.playedGames = playedGames;
        return this;
    }
    
    @Override
     public BuildStep members(List<String> members) {
        this.members = members;
        return this;
    }
    
    @Override
     public BuildStep owner(String owner) {
        this.owner = owner;
        return this;
    }
    
    @Override
     public BuildStep imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
    
    @Override
     public BuildStep sharedWith(String sharedWith) {
        this.sharedWith = sharedWith;
        return this;
    }
    
    /** 
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner subclass, so each instance holds a reference to the UserChild that created
  // it; it overrides the setters only to narrow their return type to CopyOfBuilder, keeping
  // chained calls on this type, and inherits build unchanged.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, UserChildGender gender, String userId, Temporal.Date dueDate, String favoriteNoteBlockIds, Integer currentSelectedWeek, Integer signalPopupLastShownOnLeap, Integer milestonePopupLastShownOnLeap, String answersMilestoneForLeap, String answersSignalForLeap, String playedGames, List<String> members, String owner, String imageUrl, String sharedWith) {
      super(id, name, gender, userId, dueDate, favoriteNoteBlockIds, currentSelectedWeek, signalPopupLastShownOnLeap, milestonePopupLastShownOnLeap, answersMilestoneForLeap, answersSignalForLeap, playedGames, members, owner, imageUrl, sharedWith);
      // Runs after the super constructor has stored the values, so a source instance whose userID
      // is null, such as one from justId, makes copyOfBuilder throw NullPointerException.
      Objects.requireNonNull(userId);
    }
    
    /**
     * The cast always succeeds because Builder.userId returns this, which is this CopyOfBuilder; a
     * null userId is still rejected by the inherited check.
     */
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder gender(UserChildGender gender) {
      return (CopyOfBuilder) super.gender(gender);
    }
    
    @Override
     public CopyOfBuilder dueDate(Temporal.Date dueDate) {
      return (CopyOfBuilder) super.dueDate(dueDate);
    }
    
    @Override
     public CopyOfBuilder favoriteNoteBlockIds(String favoriteNoteBlockIds) {
      return (CopyOfBuilder) super.favoriteNoteBlockIds(favoriteNoteBlockIds);
    }
    
    @Override
     public CopyOfBuilder currentSelectedWeek(Integer currentSelectedWeek) {
      return (CopyOfBuilder) super.currentSelectedWeek(currentSelectedWeek);
    }
    
    @Override
     public CopyOfBuilder signalPopupLastShownOnLeap(Integer signalPopupLastShownOnLeap) {
      return (CopyOfBuilder) super.signalPopupLastShownOnLeap(signalPopupLastShownOnLeap);
    }
    
    @Override
     public CopyOfBuilder milestonePopupLastShownOnLeap(Integer milestonePopupLastShownOnLeap) {
      return (CopyOfBuilder) super.milestonePopupLastShownOnLeap(milestonePopupLastShownOnLeap);
    }
    
    @Override
     public CopyOfBuilder answersMilestoneForLeap(String answersMilestoneForLeap) {
      return (CopyOfBuilder) super.answersMilestoneForLeap(answersMilestoneForLeap);
    }
    
    @Override
     public CopyOfBuilder answersSignalForLeap(String answersSignalForLeap) {
      return (CopyOfBuilder) super.answersSignalForLeap(answersSignalForLeap);
    }
    
    @Override
     public CopyOfBuilder playedGames(String playedGames) {
      return (CopyOfBuilder) super.playedGames(playedGames);
    }
    
    @Override
     public CopyOfBuilder members(List<String> members) {
      return (CopyOfBuilder) super.members(members);
    }
    
    @Override
     public CopyOfBuilder owner(String owner) {
      return (CopyOfBuilder) super.owner(owner);
    }
    
    @Override
     public CopyOfBuilder imageUrl(String imageUrl) {
      return (CopyOfBuilder) super.imageUrl(imageUrl);
    }
    
    @Override
     public CopyOfBuilder sharedWith(String sharedWith) {
      return (CopyOfBuilder) super.sharedWith(sharedWith);
    }
  }
  
  // Identifier wrapper built around the single id value, for framework calls that take a
  // ModelIdentifier rather than a raw string.
  public static class UserChildIdentifier extends ModelIdentifier<UserChild> {
    /**
     * Fixed serial version for serialized forms of this identifier.
     */
    private static final long serialVersionUID = 1L;
    public UserChildIdentifier(String id) {
      super(id);
    }
  }
  
}
