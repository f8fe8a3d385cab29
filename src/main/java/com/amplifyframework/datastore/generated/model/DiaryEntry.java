/*
 * Holds one immutable diary record for a child as a DataStore model. The record carries an
 * identifier, the required child identifier, a date, story text, several JSON-typed fields kept as
 * raw strings, a leap number, a member list, and owner and sharing strings. Every instance comes
 * from the private constructor, reached through justId, Builder.build or a CopyOfBuilder seeded by
 * copyOfBuilder. The staged ChildIdStep interface makes childId the first call on a builder
 * obtained from builder(). The class annotations and QueryField constants describe the record to
 * the Amplify framework, and equals, hashCode and toString all walk the same seventeen getters,
 * including createdAt and updatedAt, which no constructor here sets.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelIdentifier;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the DiaryEntry type in your schema. */
@Index(name = "byUserChild", fields = {"childId"})
@ModelConfig(
        pluralName = "DiaryEntries",
        type = Model.Type.USER,
        version = 1,
        authRules = {
                @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "iam")
        }
)
public final class DiaryEntry implements Model {
  // Each constant pairs the model name with one stored field name for building query predicates,
  // so each string has to stay in step with the field declared below it.
  public static final QueryField ID = field("DiaryEntry", "id");
  public static final QueryField TOPICS = field("DiaryEntry", "topics");
  public static final QueryField DATE = field("DiaryEntry", "date");
  public static final QueryField CHILD_ID = field("DiaryEntry", "childId");
  public static final QueryField STORY_TITLE = field("DiaryEntry", "storyTitle");
  public static final QueryField STORY_DESCRIPTION = field("DiaryEntry", "storyDescription");
  public static final QueryField PHOTOS = field("DiaryEntry", "photos");
  public static final QueryField MILESTONE_ANSWERS = field("DiaryEntry", "milestoneAnswers");
  public static final QueryField SIGNALS_ANSWERS = field("DiaryEntry", "signalsAnswers");
  public static final QueryField TOYS = field("DiaryEntry", "toys");
  public static final QueryField SLEEP_SCHEDULES = field("DiaryEntry", "sleepSchedules");
  public static final QueryField LEAP = field("DiaryEntry", "leap");
  public static final QueryField MEMBERS = field("DiaryEntry", "members");
  public static final QueryField OWNER = field("DiaryEntry", "owner");
  public static final QueryField SHARED_WITH = field("DiaryEntry", "sharedWith");
  // id and childId are the only fields marked required, and childId is also the field behind the
  // byUserChild index declared on the class.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // topics and the other AWSJSON fields are held as plain strings, and nothing in this class
  // parses them or checks that they hold JSON.
  private final @ModelField(targetType="AWSJSON") String topics;
  private final @ModelField(targetType="AWSDate") Temporal.Date date;
  private final @ModelField(targetType="ID", isRequired = true) String childId;
  private final @ModelField(targetType="String") String storyTitle;
  private final @ModelField(targetType="String") String storyDescription;
  private final @ModelField(targetType="AWSJSON") String photos;
  private final @ModelField(targetType="AWSJSON") String milestoneAnswers;
  private final @ModelField(targetType="AWSJSON") String signalsAnswers;
  private final @ModelField(targetType="AWSJSON") String toys;
  private final @ModelField(targetType="AWSJSON") String sleepSchedules;
  // leap is a boxed Integer, so an unset value is null rather than zero.
  private final @ModelField(targetType="Int") Integer leap;
  // The list is stored exactly as passed in, with no copy, so later changes to the caller's list
  // show through getMembers, equals, hashCode and toString.
  private final @ModelField(targetType="String") List<String> members;
  private final @ModelField(targetType="String") String owner;
  private final @ModelField(targetType="String") String sharedWith;
  // createdAt and updatedAt are not final and are read-only in the schema; no constructor or
  // builder here assigns them, so they start as null on every instance this class creates.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  // Returns the same value as getId; it is kept only to satisfy the Model interface and is marked
  // deprecated.
  @Override
  @Deprecated
  public String resolveIdentifier() {
      return id;
  }
  
  public String getId() {
      return id;
  }
  
  public String getTopics() {
      return topics;
  }
  
  public Temporal.Date getDate() {
      return date;
  }
  
  public String getChildId() {
      return childId;
  }
  
  public String getStoryTitle() {
      return storyTitle;
  }
  
  public String getStoryDescription() {
      return storyDescription;
  }
  
  public String getPhotos() {
      return photos;
  }
  
  public String getMilestoneAnswers() {
      return milestoneAnswers;
  }
  
  public String getSignalsAnswers() {
      return signalsAnswers;
  }
  
  public String getToys() {
      return toys;
  }
  
  public String getSleepSchedules() {
      return sleepSchedules;
  }
  
  public Integer getLeap() {
      return leap;
  }
  
  // Returns the stored list itself, so a caller that mutates it changes this record in place.
  public List<String> getMembers() {
      return members;
  }
  
  public String getOwner() {
      return owner;
  }
  
  public String getSharedWith() {
      return sharedWith;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns every argument as given, with no null checks, so the required-field rules for id and
  // childId are enforced only by the builders and not here.
  private DiaryEntry(String id, String topics, Temporal.Date date, String childId, String storyTitle, String storyDescription, String photos, String milestoneAnswers, String signalsAnswers, String toys, String sleepSchedules, Integer leap, List<String> members, String owner, String sharedWith) {
    this.id = id;
    this.topics = topics;
    this.date = date;
    this.childId = childId;
    this.storyTitle = storyTitle;
    this.storyDescription = storyDescription;
    this.photos = photos;
    this.milestoneAnswers = milestoneAnswers;
    this.signalsAnswers = signalsAnswers;
    this.toys = toys;
    this.sleepSchedules = sleepSchedules;
    this.leap = leap;
    this.members = members;
    this.owner = owner;
    this.sharedWith = sharedWith;
  }
  
  // Two entries are equal only when all seventeen getters match pairwise, with null matching null
  // through ObjectsCompat.equals. Because the timestamps are included, an entry whose createdAt is
  // set differs from an otherwise identical freshly built one.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DiaryEntry diaryEntry = (DiaryEntry) obj;
      return ObjectsCompat.equals(getId(), diaryEntry.getId()) &&
              ObjectsCompat.equals(getTopics(), diaryEntry.getTopics()) &&
              ObjectsCompat.equals(getDate(), diaryEntry.getDate()) &&
              ObjectsCompat.equals(getChildId(), diaryEntry.getChildId()) &&
              ObjectsCompat.equals(getStoryTitle(), diaryEntry.getStoryTitle()) &&
              ObjectsCompat.equals(getStoryDescription(), diaryEntry.getStoryDescription()) &&
              ObjectsCompat.equals(getPhotos(), diaryEntry.getPhotos()) &&
              ObjectsCompat.equals(getMilestoneAnswers(), diaryEntry.getMilestoneAnswers()) &&
              ObjectsCompat.equals(getSignalsAnswers(), diaryEntry.getSignalsAnswers()) &&
              ObjectsCompat.equals(getToys(), diaryEntry.getToys()) &&
              ObjectsCompat.equals(getSleepSchedules(), diaryEntry.getSleepSchedules()) &&
              ObjectsCompat.equals(getLeap(), diaryEntry.getLeap()) &&
              ObjectsCompat.equals(getMembers(), diaryEntry.getMembers()) &&
              ObjectsCompat.equals(getOwner(), diaryEntry.getOwner()) &&
              ObjectsCompat.equals(getSharedWith(), diaryEntry.getSharedWith()) &&
              ObjectsCompat.equals(getCreatedAt(), diaryEntry.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), diaryEntry.getUpdatedAt());
      }
   }
   
   // Concatenates the string forms of all seventeen values, with each null appended as the text
   // null, and hashes the result. Equal entries therefore produce equal hashes. Unequal entries
   // can still collide: id "ab" with topics "c" gives the same leading text as id "a" with topics
   // "bc".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getTopics())
        .append(getDate())
        .append(getChildId())
        .append(getStoryTitle())
        .append(getStoryDescription())
        .append(getPhotos())
        .append(getMilestoneAnswers())
        .append(getSignalsAnswers())
        .append(getToys())
        .append(getSleepSchedules())
        .append(getLeap())
        .append(getMembers())
        .append(getOwner())
        .append(getSharedWith())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Yields text such as DiaryEntry {id=a1, topics=null, ..., updatedAt=null}, printing every
   // field including nulls, so a logged entry exposes all of its stored values.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("DiaryEntry {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("topics=" + String.valueOf(getTopics()) + ", ")
        .append("date=" + String.valueOf(getDate()) + ", ")
        .append("childId=" + String.valueOf(getChildId()) + ", ")
        .append("storyTitle=" + String.valueOf(getStoryTitle()) + ", ")
        .append("storyDescription=" + String.valueOf(getStoryDescription()) + ", ")
        .append("photos=" + String.valueOf(getPhotos()) + ", ")
        .append("milestoneAnswers=" + String.valueOf(getMilestoneAnswers()) + ", ")
        .append("signalsAnswers=" + String.valueOf(getSignalsAnswers()) + ", ")
        .append("toys=" + String.valueOf(getToys()) + ", ")
        .append("sleepSchedules=" + String.valueOf(getSleepSchedules()) + ", ")
        .append("leap=" + String.valueOf(getLeap()) + ", ")
        .append("members=" + String.valueOf(getMembers()) + ", ")
        .append("owner=" + String.valueOf(getOwner()) + ", ")
        .append("sharedWith=" + String.valueOf(getSharedWith()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returns the builder typed as ChildIdStep, so the only call available at first is childId, and
   // its non-null check runs before any optional field or build can be reached.
   public static ChildIdStep builder() {
      return new Builder();
   }
   
  /**
   * This is a convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static DiaryEntry justId(String id) {
    // Skips the builder, so no UUID is generated and a null id stays null. childId is also left
    // null, so calling copyOfBuilder on the result throws NullPointerException from the
    // CopyOfBuilder constructor.
    return new DiaryEntry(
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
      null
    );
  }
  
  // Seeds a builder with the fifteen constructor fields but not the timestamps. Because id is
  // carried over, build keeps the same id, and the rebuilt entry starts with null timestamps, so
  // it does not equal a source whose timestamps were set.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      topics,
      date,
      childId,
      storyTitle,
      storyDescription,
      photos,
      milestoneAnswers,
      signalsAnswers,
      toys,
      sleepSchedules,
      leap,
      members,
      owner,
      sharedWith);
  }
  // Every setter returns BuildStep, so optional fields can be set in any order and repeated, with
  // the last value winning. childId is absent here, so it can only be set through ChildIdStep.
  public interface BuildStep {
    DiaryEntry build();
    BuildStep id(String id);
    BuildStep topics(String topics);
    BuildStep date(Temporal.Date date);
    BuildStep storyTitle(String storyTitle);
    BuildStep storyDescription(String storyDescription);
    BuildStep photos(String photos);
    BuildStep milestoneAnswers(String milestoneAnswers);
    BuildStep signalsAnswers(String signalsAnswers);
    BuildStep toys(String toys);
    BuildStep sleepSchedules(String sleepSchedules);
    BuildStep leap(Integer leap);
    BuildStep members(List<String> members);
    BuildStep owner(String owner);
    BuildStep sharedWith(String sharedWith);
  }
  

  // The first stage of the staged builder; its single method hands back BuildStep once childId has
  // been accepted.
  public interface ChildIdStep {
    BuildStep childId(String childId);
  }
  

  // Holds mutable field values until build. One builder can build several times, and each build
  // without an id draws a new UUID, so two such builds give two different ids.
  public static class Builder implements ChildIdStep, BuildStep {
    private String id;
    private String topics;
    private Temporal.Date date;
    private String childId;
    private String storyTitle;
    private String storyDescription;
    private String photos;
    private String milestoneAnswers;
    private String signalsAnswers;
    private String toys;
    private String sleepSchedules;
    private Integer leap;
    private List<String> members;
    private String owner;
    private String sharedWith;
    /**
     * Public, so a caller can create a Builder directly, reach build without calling childId, and
     * get an entry whose childId is null.
     */
    public Builder() {
      
    }
    
    /**
     * Private, so it is used only from within DiaryEntry, where CopyOfBuilder passes an existing
     * entry's values through it.
     */
    private Builder(String id, String topics, Temporal.Date date, String childId, String storyTitle, String storyDescription, String photos, String milestoneAnswers, String signalsAnswers, String toys, String sleepSchedules, Integer leap, List<String> members, String owner, String sharedWith) {
      this.id = id;
      this.topics = topics;
      this.date = date;
      this.childId = childId;
      this.storyTitle = storyTitle;
      this.storyDescription = storyDescription;
      this.photos = photos;
      this.milestoneAnswers = milestoneAnswers;
      this.signalsAnswers = signalsAnswers;
      this.toys = toys;
      this.sleepSchedules = sleepSchedules;
      this.leap = leap;
      this.members = members;
      this.owner = owner;
      this.sharedWith = sharedWith;
    }
    
    @Override
     public DiaryEntry build() {
        // A null id is replaced with a fresh random UUID string at build time, and the builder's
        // own id field stays null, so the next build draws another UUID.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DiaryEntry(
          id,
          topics,
          date,
          childId,
          storyTitle,
          storyDescription,
          photos,
          milestoneAnswers,
          signalsAnswers,
          toys,
          sleepSchedules,
          leap,
          members,
          owner,
          sharedWith);
    }
    
    @Override
     public BuildStep childId(String childId) {
        // A null childId throws NullPointerException before assignment, leaving any earlier value
        // in the builder unchanged.
        Objects.requireNonNull(childId);
        this.childId = childId;
        return this;
    }
    
    @Override
     public BuildStep topics(String topics) {
        this.topics = topics;
        return this;
    }
    
    @Override
     public BuildStep date(Temporal.Date date) {
        this.date = date;
        return this;
    }
    
    @Override
     public BuildStep storyTitle(String storyTitle) {
        this.storyTitle = storyTitle;
        return this;
    }
    
    @Override
     public BuildStep storyDescription(String storyDescription) {
        this.storyDescription = storyDescription;
        return this;
    }
    
    @Override
     public BuildStep photos(String photos) {
        this.photos = photos;
        return this;
    }
    
    @Override
     public BuildStep milestoneAnswers(String milestoneAnswers) {
        this.milestoneAnswers = milestoneAnswers;
        return this;
    }
    
    @Override
     public BuildStep signalsAnswers(String signalsAnswers) {
        this.signalsAnswers = signalsAnswers;
        return this;
    }
    
    @Override
     public BuildStep toys(String toys) {
        this.toys = toys;
        return this;
    }
    
    @Override
     public BuildStep sleepSchedules(String sleepSchedules) {
        this.sleepSchedules = sleepSchedules;
        return this;
    }
    
    @Override
     public BuildStep leap(Integer leap) {
        this.leap = leap;
        return this;
    }
    
    @Override
     public BuildStep members(List<String> members) {
        // The list reference is kept, not copied, so changes made to it before build also reach
        // the built entry.
        this.members = members;
        return this;
    }
    
    @Override
     public BuildStep owner(String owner) {
        this.owner = owner;
        return this;
    }
    
    @Override
     public BuildStep sharedWith(String sharedWith) {
        this.sharedWith = sharedWith;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Passing null here switches build back to generating a random UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner, non-static class, so each instance is tied to a DiaryEntry, and it is created only
  // through copyOfBuilder. Each override narrows the return type so chained calls stay typed as
  // CopyOfBuilder; the casts hold because every parent setter returns this. id is not overridden,
  // so calling id returns plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String topics, Temporal.Date date, String childId, String storyTitle, String storyDescription, String photos, String milestoneAnswers, String signalsAnswers, String toys, String sleepSchedules, Integer leap, List<String> members, String owner, String sharedWith) {
      super(id, topics, date, childId, storyTitle, storyDescription, photos, milestoneAnswers, signalsAnswers, toys, sleepSchedules, leap, members, owner, sharedWith);
      // The check runs after the fields are copied, so copying any entry whose childId is null,
      // such as one from justId, fails here with NullPointerException.
      Objects.requireNonNull(childId);
    }
    
    @Override
     public CopyOfBuilder childId(String childId) {
      // Delegates to the parent setter, so the same non-null check applies when childId is changed
      // on a copy.
      return (CopyOfBuilder) super.childId(childId);
    }
    
    @Override
     public CopyOfBuilder topics(String topics) {
      return (CopyOfBuilder) super.topics(topics);
    }
    
    @Override
     public CopyOfBuilder date(Temporal.Date date) {
      return (CopyOfBuilder) super.date(date);
    }
    
    @Override
     public CopyOfBuilder storyTitle(String storyTitle) {
      return (CopyOfBuilder) super.storyTitle(storyTitle);
    }
    
    @Override
     public CopyOfBuilder storyDescription(String storyDescription) {
      return (CopyOfBuilder) super.storyDescription(storyDescription);
    }
    
    @Override
     public CopyOfBuilder photos(String photos) {
      return (CopyOfBuilder) super.photos(photos);
    }
    
    @Override
     public CopyOfBuilder milestoneAnswers(String milestoneAnswers) {
      return (CopyOfBuilder) super.milestoneAnswers(milestoneAnswers);
    }
    
    @Override
     public CopyOfBuilder signalsAnswers(String signalsAnswers) {
      return (CopyOfBuilder) super.signalsAnswers(signalsAnswers);
    }
    
    @Override
     public CopyOfBuilder toys(String toys) {
      return (CopyOfBuilder) super.toys(toys);
    }
    
    @Override
     public CopyOfBuilder sleepSchedules(String sleepSchedules) {
      return (CopyOfBuilder) super.sleepSchedules(sleepSchedules);
    }
    
    @Override
     public CopyOfBuilder leap(Integer leap) {
      return (CopyOfBuilder) super.leap(leap);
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
     public CopyOfBuilder sharedWith(String sharedWith) {
      return (CopyOfBuilder) super.sharedWith(sharedWith);
    }
  }
  

  // Wraps the single id value as the model's identifier; serialVersionUID fixes the serialized
  // form of the class.
  public static class DiaryEntryIdentifier extends ModelIdentifier<DiaryEntry> {
    private static final long serialVersionUID = 1L;
    public DiaryEntryIdentifier(String id) {
      super(id);
    }
  }
  
}
