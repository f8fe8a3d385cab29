/*
 * Holds one immutable invitation record as a DataStore model, with an identifier, inviter and
 * invitee strings, a date-time and an owner, plus createdAt and updatedAt timestamps that no
 * constructor here sets. Every instance comes from the private constructor, reached through
 * justId, Builder.build or a CopyOfBuilder seeded by copyOfBuilder. builder() hands back BuildStep
 * directly, because no field besides id is required, and build fills in a missing id with a random
 * UUID. equals, hashCode and toString all use the same seven getters.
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

import java.util.UUID;

/** This is an auto generated class representing the PartnerInvite type in your schema. */
@Index(name = "owner", fields = {"owner"})
@ModelConfig(
        pluralName = "PartnerInvites",
        type = Model.Type.USER,
        version = 1,
        authRules = {
                @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "iam")
        }
)
public final class PartnerInvite implements Model {
  // Each constant pairs the model name with one stored field name for query predicates, so each
  // string must match its field below.
  public static final QueryField ID = field("PartnerInvite", "id");
  public static final QueryField INVITER = field("PartnerInvite", "inviter");
  public static final QueryField INVITEE = field("PartnerInvite", "invitee");
  public static final QueryField DATE = field("PartnerInvite", "date");
  public static final QueryField OWNER = field("PartnerInvite", "owner");
  // id is the only required field, and owner is the field behind the index named owner on the
  // class.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String inviter;
  private final @ModelField(targetType="String") String invitee;
  // date holds a full date-time value, not a plain date.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime date;
  private final @ModelField(targetType="String") String owner;
  // The timestamps are not final and are read-only in the schema; nothing here assigns them, so
  // they start as null.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  @Override
  @Deprecated
  public String resolveIdentifier() {
      return id;
  }
  
  public String getId() {
      return id;
  }
  
  public String getInviter() {
      return inviter;
  }
  
  public String getInvitee() {
      return invitee;
  }
  
  public Temporal.DateTime getDate() {
      return date;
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
  
  // Assigns the arguments with no null checks, so any field, including id when reached through
  // justId, can be null.
  private PartnerInvite(String id, String inviter, String invitee, Temporal.DateTime date, String owner) {
    this.id = id;
    this.inviter = inviter;
    this.invitee = invitee;
    this.date = date;
    this.owner = owner;
  }
  
  // Equal only when all seven getters match pairwise, timestamps included, with null matching
  // null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PartnerInvite partnerInvite = (PartnerInvite) obj;
      return ObjectsCompat.equals(getId(), partnerInvite.getId()) &&
              ObjectsCompat.equals(getInviter(), partnerInvite.getInviter()) &&
              ObjectsCompat.equals(getInvitee(), partnerInvite.getInvitee()) &&
              ObjectsCompat.equals(getDate(), partnerInvite.getDate()) &&
              ObjectsCompat.equals(getOwner(), partnerInvite.getOwner()) &&
              ObjectsCompat.equals(getCreatedAt(), partnerInvite.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), partnerInvite.getUpdatedAt());
      }
   }
   
   // Hashes the concatenated string forms of the seven values, with nulls appended as the text
   // null. Equal invites share a hash, but unequal ones can collide, since id "ab" with inviter
   // "c" starts with the same text as id "a" with inviter "bc".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getInviter())
        .append(getInvitee())
        .append(getDate())
        .append(getOwner())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("PartnerInvite {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("inviter=" + String.valueOf(getInviter()) + ", ")
        .append("invitee=" + String.valueOf(getInvitee()) + ", ")
        .append("date=" + String.valueOf(getDate()) + ", ")
        .append("owner=" + String.valueOf(getOwner()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // No field is mandatory here, so the builder is returned already at the stage where build can
   // be called.
   public static BuildStep builder() {
      return new Builder();
   }
   
  /**
   * This is a convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static PartnerInvite justId(String id) {
    // Leaves inviter, invitee, date and owner null and generates no UUID, so a null id stays null.
    return new PartnerInvite(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the five constructor fields but not the timestamps, and keeps the id, so a rebuilt
  // invite has the same id and null timestamps.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      inviter,
      invitee,
      date,
      owner);
  }
  public interface BuildStep {
    PartnerInvite build();
    BuildStep id(String id);
    BuildStep inviter(String inviter);
    BuildStep invitee(String invitee);
    BuildStep date(Temporal.DateTime date);
    BuildStep owner(String owner);
  }
  

  // Each build without an id draws a new UUID, so repeated builds from one builder give different
  // ids.
  public static class Builder implements BuildStep {
    private String id;
    private String inviter;
    private String invitee;
    private Temporal.DateTime date;
    private String owner;
    public Builder() {
      
    }
    
    private Builder(String id, String inviter, String invitee, Temporal.DateTime date, String owner) {
      this.id = id;
      this.inviter = inviter;
      this.invitee = invitee;
      this.date = date;
      this.owner = owner;
    }
    
    @Override
     public PartnerInvite build() {
        // A null id is replaced by a random UUID string while the builder's own field stays null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PartnerInvite(
          id,
          inviter,
          invitee,
          date,
          owner);
    }
    
    @Override
     public BuildStep inviter(String inviter) {
        this.inviter = inviter;
        return this;
    }
    
    @Override
     public BuildStep invitee(String invitee) {
        this.invitee = invitee;
        return this;
    }
    
    @Override
     public BuildStep date(Temporal.DateTime date) {
        this.date = date;
        return this;
    }
    
    @Override
     public BuildStep owner(String owner) {
        this.owner = owner;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Passing null restores UUID generation at build time.
        this.id = id;
        return this;
    }
  }
  

  // An inner class tied to a PartnerInvite and created only by copyOfBuilder. It adds no null
  // checks, and its overrides keep chained calls typed as CopyOfBuilder, except id, which returns
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String inviter, String invitee, Temporal.DateTime date, String owner) {
      super(id, inviter, invitee, date, owner);
    }
    
    @Override
     public CopyOfBuilder inviter(String inviter) {
      return (CopyOfBuilder) super.inviter(inviter);
    }
    
    @Override
     public CopyOfBuilder invitee(String invitee) {
      return (CopyOfBuilder) super.invitee(invitee);
    }
    
    @Override
     public CopyOfBuilder date(Temporal.DateTime date) {
      return (CopyOfBuilder) super.date(date);
    }
    
    @Override
     public CopyOfBuilder owner(String owner) {
      return (CopyOfBuilder) super.owner(owner);
    }
  }
  

  // Wraps the single id as the model's identifier, with a fixed serialVersionUID for
  // serialization.
  public static class PartnerInviteIdentifier extends ModelIdentifier<PartnerInvite> {
    private static final long serialVersionUID = 1L;
    public PartnerInviteIdentifier(String id) {
      super(id);
    }
  }
  
}
