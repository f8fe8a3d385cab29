/*
 * Stores and reads diary entries and their child rows (milestones, signals, toys, sleeps, old data
 * and pictures) in SQLite for the DiaryDao interface. The constructor builds, once per database,
 * an insert, update, delete or upsert adapter per entity and a reusable statement for each fixed
 * SQL text; the methods below bind arguments to those and run them. Suspending writes go through
 * CoroutinesRoom.execute inside a transaction that commits only after setTransactionSuccessful, so
 * a thrown error rolls the change back. Reads run without a transaction, map cursor columns by
 * name into model objects and release the cursor and pooled query in finally. Composite operations
 * on a whole DiaryData are run as the interface's DefaultImpls bodies inside one withTransaction
 * block, so the per-table calls they make share that transaction.
 */
package com.zalnenor.tww.eight.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnenor.tww.eight.models.DiaryToy;
import com.zalnenor.tww.eight.models.diary.Diary;
import com.zalnenor.tww.eight.models.diary.DiaryData;
import com.zalnenor.tww.eight.models.diary.DiaryMilestone;
import com.zalnenor.tww.eight.models.diary.DiaryOldData;
import com.zalnenor.tww.eight.models.diary.DiaryPicture;
import com.zalnenor.tww.eight.models.diary.DiarySignal;
import com.zalnenor.tww.eight.models.diary.DiarySleep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one prepared adapter or statement per SQL operation, all tied to the single RoomDatabase
 * given to the constructor; every field is final and assigned there, so each method can use any of
 * them without a null check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDao_Impl implements DiaryDao {
  // Database that every adapter, shared statement and query runs against; it also supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls that wrap each write.
  private final RoomDatabase db;

  // Insert adapters, this one and the six below: each caches one compiled INSERT OR ABORT
  // statement and binds an entity's getters to its placeholders in column order. On a constraint
  // clash the statement aborts with an exception instead of replacing or skipping the row.
  private final EntityInsertionAdapter<Diary> __insertionAdapterOfDiary;

  private final EntityInsertionAdapter<DiaryMilestone> __insertionAdapterOfDiaryMilestone;

  private final EntityInsertionAdapter<DiarySignal> __insertionAdapterOfDiarySignal;

  private final EntityInsertionAdapter<DiaryToy> __insertionAdapterOfDiaryToy;

  private final EntityInsertionAdapter<DiarySleep> __insertionAdapterOfDiarySleep;

  private final EntityInsertionAdapter<DiaryOldData> __insertionAdapterOfDiaryOldData;

  private final EntityInsertionAdapter<DiaryPicture> __insertionAdapterOfDiaryPicture;

  // Update adapters select the row by the entity's id and overwrite every mapped column with the
  // entity's values; an entity whose id has no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<Diary> __updateAdapterOfDiary;

  private final EntityDeletionOrUpdateAdapter<DiaryMilestone> __updateAdapterOfDiaryMilestone;

  private final EntityDeletionOrUpdateAdapter<DiaryPicture> __updateAdapterOfDiaryPicture;

  // Shares the EntityDeletionOrUpdateAdapter base with the update adapters but issues a DELETE
  // keyed on id alone.
  private final EntityDeletionOrUpdateAdapter<DiaryPicture> __deletionAdapterOfDiaryPicture;

  private final EntityDeletionOrUpdateAdapter<DiarySignal> __updateAdapterOfDiarySignal;

  private final EntityDeletionOrUpdateAdapter<DiarySleep> __updateAdapterOfDiarySleep;

  private final EntityDeletionOrUpdateAdapter<DiaryOldData> __updateAdapterOfDiaryOldData;

  // Shared statements for fixed DELETE and UPDATE texts, this one and those below. acquire hands
  // out the cached compiled statement when it is free, and each caller releases it in finally so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiariesByBabyId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryMilestonesByDiaryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryMilestonesForDiary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiaryMilestones;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiarySignalsByDiaryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiarySignalsForDiary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiarySignals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryMilestonesByMilestoneId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiarySignalsBySignalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryToys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiaryToys;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDiaryPictureCloudFilename;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDiaryPictureFilename;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryPicture;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryPictures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiaryPictures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiarySleeps;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiarySleeps;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryOldData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryOldDataForDiary;

  // DiaryToy is the one entity with an upsert path: insert first, update by id when the insert
  // clashes on its key.
  private final EntityUpsertionAdapter<DiaryToy> __upsertionAdapterOfDiaryToy;

  // Creates every adapter and shared statement up front. Each anonymous subclass only supplies its
  // SQL text and, for adapters, a bind order; the SQL is compiled when a statement is first
  // acquired, not here.
  public DiaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDiary = new EntityInsertionAdapter<Diary>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved Diary with id 0 lets SQLite
        // choose the key, while a non-zero id is stored as given. Example: id 0 inserts under a
        // key SQLite picks; id 42 inserts as 42, or aborts if a row with id 42 already exists.
        return "INSERT OR ABORT INTO `Diary` (`id`,`leapId`,`babyId`,`title`,`story`,`dateInMillis`,`pending`,`cloudId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Diary entity) {
        // Placeholders are bound in the same order as the column list in the SQL: 1 is id, 2
        // leapId, 3 babyId, 4 title, 5 story, 6 dateInMillis, 7 pending and 8 cloudId.
        statement.bindLong(1, entity.getId());
        // leapId is a boxed Integer; a null is written as SQL NULL rather than unboxed, which
        // would throw a NullPointerException.
        if (entity.getLeapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLeapId());
        }
        statement.bindLong(3, entity.getBabyId());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getStory());
        statement.bindLong(6, entity.getDateInMillis());
        // The boolean pending is stored as 1 for true and 0 for false; the read queries below
        // filter on exactly these values, so another encoding here would hide rows from them.
        final int _tmp = entity.getPending() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // cloudId is nullable and is written as SQL NULL when absent, matching the isNull check
        // the read queries use when mapping it back.
        if (entity.getCloudId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCloudId());
        }
      }
    };
    this.__insertionAdapterOfDiaryMilestone = new EntityInsertionAdapter<DiaryMilestone>(__db) {
      @Override
      protected String createQuery() {
        // Same zero-to-NULL rule for the key; diaryId, milestoneId and answer are bound as plain
        // integers with no range check.
        return "INSERT OR ABORT INTO `DiaryMilestone` (`id`,`diaryId`,`milestoneId`,`answer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryMilestone entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getMilestoneId());
        statement.bindLong(4, entity.getAnswer());
      }
    };
    this.__insertionAdapterOfDiarySignal = new EntityInsertionAdapter<DiarySignal>(__db) {
      @Override
      protected String createQuery() {
        // Mirrors the milestone insert with signalId in place of milestoneId; an id of 0 again
        // lets SQLite choose the key.
        return "INSERT OR ABORT INTO `DiarySignal` (`id`,`diaryId`,`signalId`,`answer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiarySignal entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getSignalId());
        statement.bindLong(4, entity.getAnswer());
      }
    };
    this.__insertionAdapterOfDiaryToy = new EntityInsertionAdapter<DiaryToy>(__db) {
      @Override
      protected String createQuery() {
        // Used by insertDiaryToy and insertDiaryToys; because of OR ABORT, a toy whose non-zero id
        // already exists makes the whole call fail, unlike the upsert path used by updateDiaryToy.
        return "INSERT OR ABORT INTO `DiaryToy` (`id`,`diaryId`,`toyId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryToy entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getToyId());
      }
    };
    this.__insertionAdapterOfDiarySleep = new EntityInsertionAdapter<DiarySleep>(__db) {
      @Override
      protected String createQuery() {
        // Start and end are stored as four separate integers, hour and minute each; nothing here
        // checks ranges, so any int the entity holds, such as 25 for an hour, is written as is.
        return "INSERT OR ABORT INTO `DiarySleep` (`id`,`diaryId`,`startHour`,`startMinute`,`endHour`,`endMinute`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiarySleep entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getStartHour());
        statement.bindLong(4, entity.getStartMinute());
        statement.bindLong(5, entity.getEndHour());
        statement.bindLong(6, entity.getEndMinute());
      }
    };
    this.__insertionAdapterOfDiaryOldData = new EntityInsertionAdapter<DiaryOldData>(__db) {
      @Override
      protected String createQuery() {
        // title is always bound with bindString and type as an integer; id 0 again becomes NULL so
        // SQLite supplies the key.
        return "INSERT OR ABORT INTO `DiaryOldData` (`id`,`diaryId`,`title`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryOldData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getType());
      }
    };
    this.__insertionAdapterOfDiaryPicture = new EntityInsertionAdapter<DiaryPicture>(__db) {
      @Override
      protected String createQuery() {
        // Only id, diaryId and filename are always bound as values; cloudId, cloudFilename and the
        // two remote timestamps are nullable and written as NULL when absent.
        return "INSERT OR ABORT INTO `DiaryPicture` (`id`,`diaryId`,`filename`,`cloudId`,`cloudFilename`,`remoteLastUpdated`,`remoteLastDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryPicture entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindString(3, entity.getFilename());
        if (entity.getCloudId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCloudId());
        }
        if (entity.getCloudFilename() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCloudFilename());
        }
        // The remote timestamps are boxed Long values; checking for null first avoids unboxing a
        // null and keeps the column NULL rather than 0.
        if (entity.getRemoteLastUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRemoteLastUpdated());
        }
        if (entity.getRemoteLastDownloaded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRemoteLastDownloaded());
        }
      }
    };
    this.__updateAdapterOfDiary = new EntityDeletionOrUpdateAdapter<Diary>(__db) {
      @Override
      protected String createQuery() {
        // id appears twice: the SET part rewrites the key to the value it already has, and the
        // WHERE part picks the row, so which row changes depends only on the id.
        return "UPDATE OR ABORT `Diary` SET `id` = ?,`leapId` = ?,`babyId` = ?,`title` = ?,`story` = ?,`dateInMillis` = ?,`pending` = ?,`cloudId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Diary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLeapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLeapId());
        }
        statement.bindLong(3, entity.getBabyId());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getStory());
        statement.bindLong(6, entity.getDateInMillis());
        final int _tmp = entity.getPending() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getCloudId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCloudId());
        }
        // Placeholder 9 feeds the WHERE clause with the same id bound at placeholder 1.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__updateAdapterOfDiaryMilestone = new EntityDeletionOrUpdateAdapter<DiaryMilestone>(__db) {
      @Override
      protected String createQuery() {
        // Overwrites diaryId, milestoneId and answer of the row with this id; placeholder 5
        // repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `DiaryMilestone` SET `id` = ?,`diaryId` = ?,`milestoneId` = ?,`answer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryMilestone entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getMilestoneId());
        statement.bindLong(4, entity.getAnswer());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfDiaryPicture = new EntityDeletionOrUpdateAdapter<DiaryPicture>(__db) {
      @Override
      protected String createQuery() {
        // Every other field of the passed picture is ignored; a picture with id 0 or an unknown id
        // deletes nothing.
        return "DELETE FROM `DiaryPicture` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryPicture entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDiaryPicture = new EntityDeletionOrUpdateAdapter<DiaryPicture>(__db) {
      @Override
      protected String createQuery() {
        // Overwrites every column including the nullable cloud fields, so passing a picture whose
        // cloudFilename is null clears any cloudFilename stored for that row.
        return "UPDATE OR ABORT `DiaryPicture` SET `id` = ?,`diaryId` = ?,`filename` = ?,`cloudId` = ?,`cloudFilename` = ?,`remoteLastUpdated` = ?,`remoteLastDownloaded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryPicture entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindString(3, entity.getFilename());
        if (entity.getCloudId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCloudId());
        }
        if (entity.getCloudFilename() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCloudFilename());
        }
        if (entity.getRemoteLastUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRemoteLastUpdated());
        }
        if (entity.getRemoteLastDownloaded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRemoteLastDownloaded());
        }
        // Placeholder 8 is the WHERE id; placeholders 1 to 7 follow the SET list.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateAdapterOfDiarySignal = new EntityDeletionOrUpdateAdapter<DiarySignal>(__db) {
      @Override
      protected String createQuery() {
        // Same shape as the milestone update: four SET columns and the id repeated as placeholder
        // 5.
        return "UPDATE OR ABORT `DiarySignal` SET `id` = ?,`diaryId` = ?,`signalId` = ?,`answer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiarySignal entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getSignalId());
        statement.bindLong(4, entity.getAnswer());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfDiarySleep = new EntityDeletionOrUpdateAdapter<DiarySleep>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites all four time parts together, so a caller changing only the end time must still
        // pass the current start values.
        return "UPDATE OR ABORT `DiarySleep` SET `id` = ?,`diaryId` = ?,`startHour` = ?,`startMinute` = ?,`endHour` = ?,`endMinute` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiarySleep entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getStartHour());
        statement.bindLong(4, entity.getStartMinute());
        statement.bindLong(5, entity.getEndHour());
        statement.bindLong(6, entity.getEndMinute());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__updateAdapterOfDiaryOldData = new EntityDeletionOrUpdateAdapter<DiaryOldData>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites diaryId, title and type of the row with the given id.
        return "UPDATE OR ABORT `DiaryOldData` SET `id` = ?,`diaryId` = ?,`title` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryOldData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteDiary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the Diary row; this statement does not touch the milestone, signal, toy,
        // sleep, old-data or picture rows that point at it.
        final String _query = "DELETE FROM Diary WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiariesByBabyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every Diary row for one baby, pending or not.
        final String _query = "DELETE FROM Diary WHERE babyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: empties the Diary table, leaving the child tables to their own delete
        // statements.
        final String _query = "DELETE FROM Diary";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryMilestonesByDiaryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both diaryId and milestoneId, so only entries of that one milestone in that
        // one diary go, including any duplicates of the pair.
        final String _query = "DELETE FROM DiaryMilestone WHERE diaryId = ? AND milestoneId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryMilestonesForDiary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all milestone rows of one diary, whatever their milestoneId.
        final String _query = "DELETE FROM DiaryMilestone WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiaryMilestones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the DiaryMilestone table for every diary.
        final String _query = "DELETE FROM DiaryMilestone";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiarySignalsByDiaryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both diaryId and signalId, removing only that signal's entries within that
        // diary.
        final String _query = "DELETE FROM DiarySignal WHERE diaryId = ? AND signalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiarySignalsForDiary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all signal rows of one diary.
        final String _query = "DELETE FROM DiarySignal WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiarySignals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the DiarySignal table for every diary.
        final String _query = "DELETE FROM DiarySignal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryMilestonesByMilestoneId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on milestoneId only, so that milestone's entries are removed from every diary at
        // once.
        final String _query = "DELETE FROM DiaryMilestone WHERE milestoneId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiarySignalsBySignalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on signalId only, so that signal's entries are removed from every diary at once.
        final String _query = "DELETE FROM DiarySignal WHERE signalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryToys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every toy row of one diary.
        final String _query = "DELETE FROM DiaryToy WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiaryToys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the DiaryToy table for every diary.
        final String _query = "DELETE FROM DiaryToy";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDiaryPictureCloudFilename = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only cloudFilename; the other picture columns, including remoteLastUpdated, stay
        // as they are.
        final String _query = "UPDATE DiaryPicture SET cloudFilename = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDiaryPictureFilename = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the local filename and remoteLastDownloaded together in one statement, so the two
        // never disagree after a partial write.
        final String _query = "UPDATE DiaryPicture SET filename = ?, remoteLastDownloaded = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryPicture = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pictures are matched by diaryId and filename here, not by id; every row sharing that
        // pair is removed.
        final String _query = "DELETE FROM DiaryPicture WHERE diaryId = ? and filename = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryPictures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every picture row of one diary.
        final String _query = "DELETE FROM DiaryPicture WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiaryPictures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the DiaryPicture table for every diary.
        final String _query = "DELETE FROM DiaryPicture";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiarySleeps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every sleep row of one diary.
        final String _query = "DELETE FROM DiarySleep WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiarySleeps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the DiarySleep table for every diary.
        final String _query = "DELETE FROM DiarySleep";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears old data for all diaries at once.
        final String _query = "DELETE FROM DiaryOldData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryOldDataForDiary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Per-diary variant of the statement above; only rows with this diaryId are removed.
        final String _query = "DELETE FROM DiaryOldData WHERE diaryId = ?";
        return _query;
      }
    };
    // The insert half uses plain INSERT, whose default conflict action is ABORT, so a clash on the
    // key raises a constraint error; EntityUpsertionAdapter catches that error and runs the update
    // half for the same entity.
    this.__upsertionAdapterOfDiaryToy = new EntityUpsertionAdapter<DiaryToy>(new EntityInsertionAdapter<DiaryToy>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) still applies, so a toy with id 0 always takes the insert branch and gets a
        // new key from SQLite.
        return "INSERT INTO `DiaryToy` (`id`,`diaryId`,`toyId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryToy entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getToyId());
      }
    }, new EntityDeletionOrUpdateAdapter<DiaryToy>(__db) {
      @Override
      protected String createQuery() {
        // Plain UPDATE keyed on id; it runs only after the insert half failed, so a row with this
        // id is expected to exist.
        return "UPDATE `DiaryToy` SET `id` = ?,`diaryId` = ?,`toyId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DiaryToy entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDiaryId());
        statement.bindLong(3, entity.getToyId());
        statement.bindLong(4, entity.getId());
      }
    });
  }

  // Returns the new row id from insertAndReturnId; with an id of 0 it is the key SQLite assigned,
  // which callers can use as the diaryId of child rows. A constraint failure throws before
  // setTransactionSuccessful, so the insert is rolled back.
  @Override
  public Object insertDiary(final Diary diary, final Continuation<? super Long> $completion) {
    // The true flag runs the callable as a write in a transaction context; when the caller is
    // already inside withTransaction, Room runs it directly so it joins that transaction instead
    // of starting another.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction must stay in this order:
        // endTransaction in finally commits only if setTransactionSuccessful ran first and rolls
        // back otherwise.
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDiary.insertAndReturnId(diary);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one milestone row and returns Unit; unlike insertDiary, the key SQLite assigns is not
  // reported back.
  @Override
  public Object insertDiaryMilestone(final DiaryMilestone diaryMilestone,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryMilestone.insert(diaryMilestone);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one signal row through the OR ABORT adapter; a duplicate non-zero id throws and
  // nothing is stored.
  @Override
  public Object insertDiarySignal(final DiarySignal diarySignal,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiarySignal.insert(diarySignal);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the OR ABORT insert adapter, not the upsert one, so a DiaryToy whose id already exists
  // makes this call throw; updateDiaryToy is the path that tolerates an existing id.
  @Override
  public Object insertDiaryToy(final DiaryToy diaryToy, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryToy.insert(diaryToy);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one sleep row; its time values are written unchecked, as the adapter binds them.
  @Override
  public Object insertDiarySleep(final DiarySleep diarySleep, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiarySleep.insert(diarySleep);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row overload; the list overload below shares the same adapter and SQL.
  @Override
  public Object insertDiaryOldData(final DiaryOldData diaryOldData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryOldData.insert(diaryOldData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction; if any element aborts, none of the rows added
  // earlier in this call survive. An empty list inserts nothing and still commits.
  @Override
  public Object insertDiaryOldData(final List<DiaryOldData> oldData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryOldData.insert(oldData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // All milestones go in one transaction, each element binding to the same cached statement in
  // list order; one abort rolls back the whole batch.
  @Override
  public Object insertDiaryMilestones(final List<DiaryMilestone> milestones,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryMilestone.insert(milestones);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch insert of signals with the same all-or-nothing rule as the milestone batch.
  @Override
  public Object insertDiarySignals(final List<DiarySignal> signals,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiarySignal.insert(signals);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch insert of toys; a single existing non-zero id among them aborts the whole batch, since
  // this path does not upsert.
  @Override
  public Object insertDiaryToys(final List<DiaryToy> toys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryToy.insert(toys);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one picture, writing NULL for any absent cloud field or timestamp.
  @Override
  public Object insertDiaryPicture(final DiaryPicture diaryPicture,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryPicture.insert(diaryPicture);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch insert of pictures; the parameter is a list despite its singular name, and one failure
  // rolls back every row of the batch.
  @Override
  public Object insertDiaryPictures(final List<DiaryPicture> diaryPicture,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiaryPicture.insert(diaryPicture);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch insert of sleep rows in one transaction, all or nothing.
  @Override
  public Object insertDiarySleeps(final List<DiarySleep> sleeps,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDiarySleep.insert(sleeps);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows changed, which is discarded here, so updating an id with no
  // row completes silently.
  @Override
  public Object updateDiary(final Diary diary, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiary.handle(diary);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the milestone row with the entity's id; no row is created when that id is missing.
  @Override
  public Object updateDiaryMilestone(final DiaryMilestone diaryMilestone,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiaryMilestone.handle(diaryMilestone);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by the picture's id only, within its own transaction; a missing id removes nothing and
  // raises no error.
  @Override
  public Object deleteDiaryPictureRow(final DiaryPicture diaryPicture,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfDiaryPicture.handle(diaryPicture);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Replaces every column of the picture row, nullable cloud fields included, in one transaction.
  @Override
  public Object updateDiaryPicture(final DiaryPicture diaryPicture,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiaryPicture.handle(diaryPicture);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the signal row with the entity's id; the affected-row count is dropped, as in the
  // other updates.
  @Override
  public Object updateDiarySignal(final DiarySignal diarySignal,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiarySignal.handle(diarySignal);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites all four time parts of the sleep row with the entity's id.
  @Override
  public Object updateDiarySleep(final DiarySleep diarySleep,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiarySleep.handle(diarySleep);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites diaryId, title and type of the old-data row with the entity's id.
  @Override
  public Object updateDiaryOldData(final DiaryOldData diaryOldData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDiaryOldData.handle(diaryOldData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction runs the interface's default body in a suspending transaction; the DAO calls
  // that body makes on this object join that transaction, so all of its steps commit or roll back
  // together.
  @Override
  public Object deleteDiaryData(final int diaryId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.deleteDiaryData(DiaryDao_Impl.this, diaryId, __cont), $completion);
  }

  // Runs the interface's backup-import body for the whole list in one transaction, so a failure on
  // any entry undoes every entry written before it.
  @Override
  public Object insertDiaryBackup(final List<DiaryData> diaryList,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.insertDiaryBackup(DiaryDao_Impl.this, diaryList, __cont), $completion);
  }

  // Returns the Integer result of the interface's default body after the transaction commits; if
  // that body throws, nothing it wrote stays.
  @Override
  public Object saveDiaryData(final DiaryData diaryData,
      final Continuation<? super Integer> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.saveDiaryData(DiaryDao_Impl.this, diaryData, __cont), $completion);
  }

  // Reads also go through a transaction here, so whatever queries the default body runs see one
  // consistent state of the tables.
  @Override
  public Object getDiaryBackup(final Continuation<? super List<DiaryData>> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.getDiaryBackup(DiaryDao_Impl.this, __cont), $completion);
  }

  // Same transactional wrapping as getDiaryBackup, with the child id passed through unchanged to
  // the default body.
  @Override
  public Object getAllDiaryDataByChildId(final int childId,
      final Continuation<? super List<DiaryData>> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.getAllDiaryDataByChildId(DiaryDao_Impl.this, childId, __cont), $completion);
  }

  // Runs the interface's update body for a whole DiaryData in one transaction, so its per-table
  // changes land together or not at all.
  @Override
  public Object updateDiaryData(final DiaryData diaryData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.updateDiaryData(DiaryDao_Impl.this, diaryData, __cont), $completion);
  }

  // Returns the Integer produced by the interface's insert body; every row it inserts is committed
  // in a single transaction.
  @Override
  public Object insertDiaryData(final DiaryData diaryData,
      final Continuation<? super Integer> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.insertDiaryData(DiaryDao_Impl.this, diaryData, __cont), $completion);
  }

  // Wraps the interface's read body in a transaction so the diary and its child rows are read from
  // the same state.
  @Override
  public Object getDiaryData(final int diaryId,
      final Continuation<? super DiaryData> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.getDiaryData(DiaryDao_Impl.this, diaryId, __cont), $completion);
  }

  // Same wrapping as getDiaryData, calling the default body that reads the pending variant.
  @Override
  public Object getPendingDiaryData(final int diaryId,
      final Continuation<? super DiaryData> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.getPendingDiaryData(DiaryDao_Impl.this, diaryId, __cont), $completion);
  }

  // Runs the picture upsert body for one diary in a transaction; the list and diaryId are passed
  // through unchanged.
  @Override
  public Object upsertDiaryPictures(final int diaryId, final List<DiaryPicture> diaryPictures,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DiaryDao.DefaultImpls.upsertDiaryPictures(DiaryDao_Impl.this, diaryId, diaryPictures, __cont), $completion);
  }

  // Binds the argument before the transaction opens; the outer finally returns the statement to
  // its owner even when the delete throws.
  @Override
  public Object deleteDiary(final int diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiary.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiary.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all diaries of one baby in one statement and one transaction; the number of rows
  // removed is not returned.
  @Override
  public Object deleteDiariesByBabyId(final int babyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiariesByBabyId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, babyId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiariesByBabyId.release(_stmt);
        }
      }
    }, $completion);
  }

  // No argument is bound because the SQL has no placeholder.
  @Override
  public Object deleteDiaries(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaries.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Two placeholders: diaryId goes to index 1 and milestoneId to index 2, matching their order in
  // the WHERE clause.
  @Override
  public Object deleteDiaryMilestones(final int diaryId, final int milestoneId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryMilestonesByDiaryId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, milestoneId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryMilestonesByDiaryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overload with only diaryId: removes every milestone entry of that diary.
  @Override
  public Object deleteDiaryMilestones(final int diaryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryMilestonesForDiary.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryMilestonesForDiary.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overload with no arguments: clears milestone entries of every diary.
  @Override
  public Object deleteDiaryMilestones(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiaryMilestones.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDiaryMilestones.release(_stmt);
        }
      }
    }, $completion);
  }

  // diaryId is bound first and signalId second, in the order the WHERE clause names them.
  @Override
  public Object deleteDiarySignals(final int diaryId, final int signalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiarySignalsByDiaryId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, signalId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiarySignalsByDiaryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overload with only diaryId: removes every signal entry of that diary.
  @Override
  public Object deleteDiarySignals(final int diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiarySignalsForDiary.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiarySignalsForDiary.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overload with no arguments: clears signal entries of every diary.
  @Override
  public Object deleteDiarySignals(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiarySignals.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDiarySignals.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one milestone's entries across all diaries, for example when that milestone no longer
  // applies to any diary.
  @Override
  public Object deleteDiaryMilestonesByMilestoneId(final int milestoneId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryMilestonesByMilestoneId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, milestoneId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryMilestonesByMilestoneId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one signal's entries across all diaries in a single statement.
  @Override
  public Object deleteDiarySignalsBySignalId(final int signalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiarySignalsBySignalId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, signalId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiarySignalsBySignalId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the toys of one diary; the acquire, transaction and release order matches the other
  // delete methods.
  @Override
  public Object deleteDiaryToys(final int diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryToys.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryToys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears toys of every diary in a single statement.
  @Override
  public Object deleteDiaryToys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiaryToys.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDiaryToys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking, not suspending: it runs on the caller's thread, and beginTransaction rejects the
  // main thread unless the database allows main-thread queries.
  @Override
  public void updateDiaryPictureCloudFilename(final int id, final String cloudFilename) {
    // Throws if this blocking call comes from a coroutine context belonging to a suspending
    // transaction while the current thread is not inside that transaction, since the write would
    // otherwise run outside it.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDiaryPictureCloudFilename.acquire();
    int _argIndex = 1;
    // The new value is bound first and the id second, following the order of the placeholders in
    // the SQL.
    _stmt.bindString(_argIndex, cloudFilename);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDiaryPictureCloudFilename.release(_stmt);
    }
  }

  // Blocking like the method above. Example: id 5, filename photo.jpg and remoteLastDownloaded
  // 1000 bind as ?1 = photo.jpg, ?2 = 1000 and ?3 = 5, changing only row 5.
  @Override
  public void updateDiaryPictureFilename(final int id, final String filename,
      final long remoteLastDownloaded) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDiaryPictureFilename.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, filename);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, remoteLastDownloaded);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDiaryPictureFilename.release(_stmt);
    }
  }

  // Matches on diaryId and filename together; if several rows share the pair, all of them are
  // removed.
  @Override
  public Object deleteDiaryPicture(final int diaryId, final String filename,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryPicture.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, filename);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryPicture.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every picture row of one diary in one transaction.
  @Override
  public Object deleteDiaryPictures(final int diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryPictures.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryPictures.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears picture rows of every diary in a single statement.
  @Override
  public Object deleteDiaryPictures(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiaryPictures.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDiaryPictures.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every sleep row of one diary.
  @Override
  public Object deleteDiarySleeps(final int diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiarySleeps.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiarySleeps.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears sleep rows of every diary in a single statement.
  @Override
  public Object deleteDiarySleeps(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiarySleeps.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDiarySleeps.release(_stmt);
        }
      }
    }, $completion);
  }

  // Per-diary overload: only that diary's old-data rows are removed.
  @Override
  public Object deleteDiaryOldData(final int diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryOldDataForDiary.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, diaryId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryOldDataForDiary.release(_stmt);
        }
      }
    }, $completion);
  }

  // No-argument overload: uses the statement that clears old data for all diaries.
  @Override
  public Object deleteDiaryOldData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryOldData.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDiaryOldData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the toy when no row holds its id and updates that row otherwise. Example: id 0 always
  // inserts a new row; id 7 updates row 7 when it exists and inserts as 7 when it does not.
  @Override
  public Object updateDiaryToy(final DiaryToy diaryToy, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfDiaryToy.upsert(diaryToy);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the diary only when it exists and its pending flag is 0; a missing id and a pending
  // diary both give null.
  @Override
  public Object getDiaryNonPending(final int diaryId, final Continuation<? super Diary> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE id = ? AND pending = 0";
    // acquire takes a pooled query sized for one argument; it is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs without opening a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Diary>() {
      @Override
      public Diary call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a column missing
          // from the result throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final Diary _result;
          // moveToFirst is false on an empty result, which yields null; with several matching rows
          // only the first is used.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            // Any non-zero stored value reads back as true, not just 1.
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _result = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Both date bounds are inclusive. Example: startDate 1000 and endDate 2000 match a diary dated
  // exactly 2000. No ORDER BY is given, so when several diaries fall in the range the one returned
  // is whichever row SQLite yields first.
  @Override
  public Object getDiaryNonPending(final long startDate, final long endDate, final int babyId,
      final Continuation<? super Diary> $completion) {
    // The baby and pending filters apply together with the range, so a pending diary in the range
    // is never returned.
    final String _sql = "SELECT * FROM Diary WHERE dateInMillis >= ? and dateInMillis <= ? and babyId = ? AND pending = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Diary>() {
      @Override
      public Diary call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final Diary _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _result = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the baby's non-pending diaries; the SQL is the same as in getBabyDiariesNonPending.
  @Override
  public Object getDiariesByBabyId(final int babyId, final Continuation<? super List<Diary>> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE babyId = ? AND pending = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          // getCount presizes the list to the number of rows; an empty result gives an empty list,
          // never null.
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Diary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _item = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Adds a leapId filter to the baby and pending filters; rows whose leapId is NULL never match,
  // since NULL equals no bound value.
  @Override
  public Object getDiariesByBabyAndLeapId(final int babyId, final int leapId,
      final Continuation<? super List<Diary>> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE babyId = ? AND pending = 0 AND leapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, leapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Diary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _item = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counterpart of the id lookup above with pending = 1; a diary that exists but is not pending
  // gives null.
  @Override
  public Object getDiaryPending(final int diaryId, final Continuation<? super Diary> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE id = ? AND pending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Diary>() {
      @Override
      public Diary call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final Diary _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _result = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No placeholders, so the query is acquired with an argument count of 0 and nothing is bound.
  @Override
  public Object getDiariesNonPending(final Continuation<? super List<Diary>> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE pending = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Diary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _item = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Non-pending diaries of one baby, in no set order since the SQL has no ORDER BY.
  @Override
  public Object getBabyDiariesNonPending(final int babyId,
      final Continuation<? super List<Diary>> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE babyId = ? AND pending = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Diary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _item = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Only diaries whose stored pending value is exactly 1; other non-zero values, which would read
  // as true, are not matched by this filter.
  @Override
  public Object getBabyDiariesPending(final int babyId,
      final Continuation<? super List<Diary>> $completion) {
    final String _sql = "SELECT * FROM Diary WHERE babyId = ? AND pending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeapId = CursorUtil.getColumnIndexOrThrow(_cursor, "leapId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Diary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpLeapId;
            if (_cursor.isNull(_cursorIndexOfLeapId)) {
              _tmpLeapId = null;
            } else {
              _tmpLeapId = _cursor.getInt(_cursorIndexOfLeapId);
            }
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStory;
            _tmpStory = _cursor.getString(_cursorIndexOfStory);
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            _item = new Diary(_tmpId,_tmpLeapId,_tmpBabyId,_tmpTitle,_tmpStory,_tmpDateInMillis,_tmpPending,_tmpCloudId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every milestone row of the diary, regardless of whether that diary is pending.
  @Override
  public Object getDiaryMilestones(final int diaryId,
      final Continuation<? super List<DiaryMilestone>> $completion) {
    final String _sql = "SELECT * FROM DiaryMilestone WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiaryMilestone>>() {
      @Override
      public List<DiaryMilestone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final List<DiaryMilestone> _result = new ArrayList<DiaryMilestone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryMilestone _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final int _tmpMilestoneId;
            _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
            final int _tmpAnswer;
            _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            _item = new DiaryMilestone(_tmpId,_tmpDiaryId,_tmpMilestoneId,_tmpAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Implicit inner join: milestone rows whose diaryId has no Diary row are left out, and the
  // diary's pending flag is not checked.
  @Override
  public Object getBabyDiaryMilestones(final int babyId,
      final Continuation<? super List<DiaryMilestone>> $completion) {
    final String _sql = "SELECT dm.* FROM DiaryMilestone dm, Diary d WHERE dm.diaryId = d.id and d.babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiaryMilestone>>() {
      @Override
      public List<DiaryMilestone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Only dm.* is selected, so the column names id and diaryId resolve to the milestone's
          // own columns, not the diary's.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final List<DiaryMilestone> _result = new ArrayList<DiaryMilestone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryMilestone _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final int _tmpMilestoneId;
            _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
            final int _tmpAnswer;
            _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            _item = new DiaryMilestone(_tmpId,_tmpDiaryId,_tmpMilestoneId,_tmpAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every signal row of the diary as DiarySignal objects built in column order.
  @Override
  public Object getDiarySignals(final int diaryId,
      final Continuation<? super List<DiarySignal>> $completion) {
    final String _sql = "SELECT * FROM DiarySignal WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiarySignal>>() {
      @Override
      public List<DiarySignal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfSignalId = CursorUtil.getColumnIndexOrThrow(_cursor, "signalId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final List<DiarySignal> _result = new ArrayList<DiarySignal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiarySignal _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final int _tmpSignalId;
            _tmpSignalId = _cursor.getInt(_cursorIndexOfSignalId);
            final int _tmpAnswer;
            _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            _item = new DiarySignal(_tmpId,_tmpDiaryId,_tmpSignalId,_tmpAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same join as the milestone version: signal rows need a matching Diary row for the baby,
  // pending or not.
  @Override
  public Object getBabyDiarySignals(final int babyId,
      final Continuation<? super List<DiarySignal>> $completion) {
    final String _sql = "SELECT ds.* FROM DiarySignal ds, Diary d WHERE ds.diaryId = d.id and d.babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiarySignal>>() {
      @Override
      public List<DiarySignal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfSignalId = CursorUtil.getColumnIndexOrThrow(_cursor, "signalId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final List<DiarySignal> _result = new ArrayList<DiarySignal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiarySignal _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final int _tmpSignalId;
            _tmpSignalId = _cursor.getInt(_cursorIndexOfSignalId);
            final int _tmpAnswer;
            _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            _item = new DiarySignal(_tmpId,_tmpDiaryId,_tmpSignalId,_tmpAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every toy row of the diary; toyId is read as a plain int.
  @Override
  public Object getDiaryToys(final int diaryId, final Continuation<? super List<DiaryToy>> $completion) {
    final String _sql = "SELECT * FROM DiaryToy WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiaryToy>>() {
      @Override
      public List<DiaryToy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfToyId = CursorUtil.getColumnIndexOrThrow(_cursor, "toyId");
          final List<DiaryToy> _result = new ArrayList<DiaryToy>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryToy _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final int _tmpToyId;
            _tmpToyId = _cursor.getInt(_cursorIndexOfToyId);
            _item = new DiaryToy(_tmpId,_tmpDiaryId,_tmpToyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps the nullable picture columns back through isNull checks, so absent values come back as
  // null rather than 0 or an empty string.
  @Override
  public Object getDiaryPictures(final int diaryId,
      final Continuation<? super List<DiaryPicture>> $completion) {
    final String _sql = "SELECT * FROM DiaryPicture WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiaryPicture>>() {
      @Override
      public List<DiaryPicture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfCloudFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFilename");
          final int _cursorIndexOfRemoteLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLastUpdated");
          final int _cursorIndexOfRemoteLastDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLastDownloaded");
          final List<DiaryPicture> _result = new ArrayList<DiaryPicture>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryPicture _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final String _tmpFilename;
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpCloudFilename;
            if (_cursor.isNull(_cursorIndexOfCloudFilename)) {
              _tmpCloudFilename = null;
            } else {
              _tmpCloudFilename = _cursor.getString(_cursorIndexOfCloudFilename);
            }
            final Long _tmpRemoteLastUpdated;
            if (_cursor.isNull(_cursorIndexOfRemoteLastUpdated)) {
              _tmpRemoteLastUpdated = null;
            } else {
              _tmpRemoteLastUpdated = _cursor.getLong(_cursorIndexOfRemoteLastUpdated);
            }
            final Long _tmpRemoteLastDownloaded;
            if (_cursor.isNull(_cursorIndexOfRemoteLastDownloaded)) {
              _tmpRemoteLastDownloaded = null;
            } else {
              _tmpRemoteLastDownloaded = _cursor.getLong(_cursorIndexOfRemoteLastDownloaded);
            }
            _item = new DiaryPicture(_tmpId,_tmpDiaryId,_tmpFilename,_tmpCloudId,_tmpCloudFilename,_tmpRemoteLastUpdated,_tmpRemoteLastDownloaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the id of the first picture matching filename and diaryId, or null when no row
  // matches.
  @Override
  public Object getDiaryPictureIdToUpdate(final String filename, final int diaryId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT id FROM DiaryPicture WHERE filename = ? and diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, filename);
    _argIndex = 2;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Column 0 is the only selected column, id; a NULL there is also reported as null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every sleep row of the diary with its four time parts as stored.
  @Override
  public Object getDiarySleeps(final int diaryId, final Continuation<? super List<DiarySleep>> $completion) {
    final String _sql = "SELECT * FROM DiarySleep WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiarySleep>>() {
      @Override
      public List<DiarySleep> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
          final List<DiarySleep> _result = new ArrayList<DiarySleep>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiarySleep _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final int _tmpStartHour;
            _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
            final int _tmpStartMinute;
            _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
            final int _tmpEndHour;
            _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
            final int _tmpEndMinute;
            _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
            _item = new DiarySleep(_tmpId,_tmpDiaryId,_tmpStartHour,_tmpStartMinute,_tmpEndHour,_tmpEndMinute);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every old-data row of the diary, each with its title and integer type.
  @Override
  public Object getDiaryOldData(final int diaryId,
      final Continuation<? super List<DiaryOldData>> $completion) {
    final String _sql = "SELECT * FROM DiaryOldData WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DiaryOldData>>() {
      @Override
      public List<DiaryOldData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DiaryOldData> _result = new ArrayList<DiaryOldData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryOldData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDiaryId;
            _tmpDiaryId = _cursor.getInt(_cursorIndexOfDiaryId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new DiaryOldData(_tmpId,_tmpDiaryId,_tmpTitle,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty list: every column here maps to a built-in type, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
