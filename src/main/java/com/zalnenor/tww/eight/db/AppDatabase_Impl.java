/*
 * Defines the SQLite schema of sixteen tables behind AppDatabase at schema version 11, and hands
 * out one lazily built instance of each of the ten DAO types. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and checks those tables, and the helper it returns
 * is what the base class opens. When a connection opens, onOpen stores it and starts the
 * invalidation tracker, which watches the same sixteen tables listed in createInvalidationTracker.
 * clearAllTables empties every table in one transaction and then compacts the file. Each DAO
 * getter builds its implementation on first use, passing this database in, so all DAOs run their
 * queries through the same helper and connection.
 */
package com.zalnenor.tww.eight.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalnenor.tww.eight.db.dao.AudioBookDao;
import com.zalnenor.tww.eight.db.dao.AudioBookDao_Impl;
import com.zalnenor.tww.eight.db.dao.AudioDao;
import com.zalnenor.tww.eight.db.dao.AudioDao_Impl;
import com.zalnenor.tww.eight.db.dao.BabyDao;
import com.zalnenor.tww.eight.db.dao.BabyDao_Impl;
import com.zalnenor.tww.eight.db.dao.CloudUserDao;
import com.zalnenor.tww.eight.db.dao.CloudUserDao_Impl;
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao;
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao_Impl;
import com.zalnenor.tww.eight.db.dao.DiaryDao;
import com.zalnenor.tww.eight.db.dao.DiaryDao_Impl;
import com.zalnenor.tww.eight.db.dao.DiaryFilterDao;
import com.zalnenor.tww.eight.db.dao.DiaryFilterDao_Impl;
import com.zalnenor.tww.eight.db.dao.GoldenTicketPriceDao;
import com.zalnenor.tww.eight.db.dao.GoldenTicketPriceDao_Impl;
import com.zalnenor.tww.eight.db.dao.PlaytimeDao;
import com.zalnenor.tww.eight.db.dao.PlaytimeDao_Impl;
import com.zalnenor.tww.eight.db.dao.ToyDao;
import com.zalnenor.tww.eight.db.dao.ToyDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that callers reach through the abstract DAO getters; warnings
 * about unchecked generic casts and deprecated Room APIs used in the methods below are silenced
 * for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter under the instance lock;
  // volatile lets the unlocked fast-path read in the getter see a fully built DAO published by
  // another thread.
  private volatile ToyDao _toyDao;

  private volatile DiaryDao _diaryDao;

  private volatile BabyDao _babyDao;

  private volatile CloudUserDao _cloudUserDao;

  private volatile AudioDao _audioDao;

  private volatile AudioBookDao _audioBookDao;

  private volatile DiaryFilterDao _diaryFilterDao;

  private volatile GoldenTicketPriceDao _goldenTicketPriceDao;

  private volatile PlaytimeDao _playtimeDao;

  private volatile CommunityInteractionDao _communityInteractionDao;

  // Called by the base class while it initialises, before any query runs; the helper returned here
  // is the single source of connections for every DAO built later.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 11 passed to the delegate is the schema version stored in the database file;
    // RoomOpenHelper compares it with the file's version to choose between create, migrate or
    // open, and the two strings after the delegate are the identity hashes it checks against
    // room_master_table, so any change to a CREATE statement below must be matched by a change to
    // the version and those hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs only for a brand new file or after dropAllTables during a destructive migration; IF
      // NOT EXISTS keeps a rerun from failing on a table that is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list, types and NOT NULL flags here must match the Baby entry in
        // onValidateSchema exactly; for example isShared is declared without NOT NULL, so its
        // expected column has notNull false, and adding NOT NULL here alone would make every later
        // open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Baby` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dueDate` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `oldId` TEXT NOT NULL, `cloudId` TEXT, `owner` TEXT, `version` INTEGER NOT NULL, `imageUrl` TEXT, `diaryEntries` TEXT, `playedGames` TEXT, `isShared` INTEGER, `isLegacy` INTEGER NOT NULL, `lastViewedLeapAnnouncement` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Toy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        // Diary rows point to a baby through babyId, but no FOREIGN KEY clause is declared, so
        // SQLite does not stop a Diary row from outliving its Baby row; the child tables below
        // link to Diary through diaryId in the same loose way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Diary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leapId` INTEGER, `babyId` INTEGER NOT NULL, `title` TEXT NOT NULL, `story` TEXT NOT NULL, `dateInMillis` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `cloudId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryMilestone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `milestoneId` INTEGER NOT NULL, `answer` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiarySignal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `signalId` INTEGER NOT NULL, `answer` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryToy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `toyId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryPicture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `filename` TEXT NOT NULL, `cloudId` TEXT, `cloudFilename` TEXT, `remoteLastUpdated` INTEGER, `remoteLastDownloaded` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiarySleep` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `startHour` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `endHour` INTEGER NOT NULL, `endMinute` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryOldData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPlay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `babyId` INTEGER NOT NULL, `playtimeId` INTEGER NOT NULL, `playId` INTEGER NOT NULL)");
        // Unlike most tables, audioId is a plain INTEGER primary key without AUTOINCREMENT, so the
        // caller supplies the key and a second insert with the same audioId collides with the
        // first unless the DAO uses a replace strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioPlaylistItem` (`audioId` INTEGER NOT NULL, `isRepeated` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`audioId`))");
        // The id here is also supplied by the caller rather than generated, so there is at most
        // one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAudioBook` (`id` INTEGER NOT NULL, `isPlaying` INTEGER NOT NULL, `currentSecond` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leapId` INTEGER, `diaryStep` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoldenTicketWonPrice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // The primary key is TEXT, so ids are strings chosen by the caller, and a nullable answer
        // column lets a row record that an item was seen before any answer exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PollInteraction` (`id` TEXT NOT NULL, `answer` INTEGER, `seen` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except the TEXT primary key id is nullable, matching the expected columns
        // in onValidateSchema where only id has notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudUser` (`id` TEXT NOT NULL, `name` TEXT, `receipt` TEXT, `partner` TEXT, `invitedPartner` TEXT, `owner` TEXT, `device` TEXT, `userChildren` TEXT, `sharedUserData` TEXT, `forumAcceptedRules` INTEGER, `forumSelectedTopics` TEXT, `interviewStates` TEXT, `pollStates` TEXT, `surveyStates` TEXT, `language` TEXT, `showInviteAcceptedWith` TEXT, `originalAppUser` INTEGER, `shareCode` TEXT, `didJoinUserPanel` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table holds the schema's identity hash so a later open can tell whether the
        // file was built from this exact set of CREATE statements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row that is overwritten rather than
        // duplicated when tables are created again; the hash literal must equal the first string
        // passed to RoomOpenHelper after the delegate or the open check rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a936d9757e4d6cc648804ca380f00bfb')");
      }

      // Drops every table named in createAllTables, except room_master_table, which
      // createAllTables rewrites afterwards; it runs only on destructive migration, so all user
      // data in these tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Baby`");
        _db.execSQL("DROP TABLE IF EXISTS `Toy`");
        _db.execSQL("DROP TABLE IF EXISTS `Diary`");
        _db.execSQL("DROP TABLE IF EXISTS `DiaryMilestone`");
        _db.execSQL("DROP TABLE IF EXISTS `DiarySignal`");
        _db.execSQL("DROP TABLE IF EXISTS `DiaryToy`");
        _db.execSQL("DROP TABLE IF EXISTS `DiaryPicture`");
        _db.execSQL("DROP TABLE IF EXISTS `DiarySleep`");
        _db.execSQL("DROP TABLE IF EXISTS `DiaryOldData`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPlay`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioPlaylistItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAudioBook`");
        _db.execSQL("DROP TABLE IF EXISTS `DiaryFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `GoldenTicketWonPrice`");
        _db.execSQL("DROP TABLE IF EXISTS `PollInteraction`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudUser`");
        // Callbacks are told about the destructive migration after the drops, so they see an empty
        // schema; a null list means no callbacks were registered on the builder, and the loop is
        // then skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built the tables on a new file, so registered callbacks can
      // seed rows into a schema that already exists.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and schema validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection must be stored before the tracker is initialised and before callbacks
        // run, because both use it; a callback writing to a table at this point therefore already
        // has the tracker's triggers in place to report the change.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears full-text-search sync triggers before migrations run so they cannot break table
      // rebuilds; this schema declares no shadow tables, so the call has nothing of its own to
      // restore afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because onPreMigrate removed no triggers that this schema needs to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what the file holds, table by table in creation
      // order, and stops at the first mismatch; RoomOpenHelper turns a false result into an
      // exception, so a migration that leaves any column wrong makes the database unusable until
      // fixed.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the entity's column count, 15 for Baby, and every column in the
        // CREATE statement needs an entry here or the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsBaby = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, SQL type, notNull, position in the primary key and default
        // value; position 1 marks id as the first and only primary key column, while 0 on the
        // other columns means they are not part of the key.
        _columnsBaby.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("oldId", new TableInfo.Column("oldId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cloudId is nullable in the CREATE statement, so notNull is false here; a migration that
        // added this column with NOT NULL would be read back as notNull true and fail the
        // comparison.
        _columnsBaby.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("diaryEntries", new TableInfo.Column("diaryEntries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("playedGames", new TableInfo.Column("playedGames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("isShared", new TableInfo.Column("isShared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("isLegacy", new TableInfo.Column("isLegacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaby.put("lastViewedLeapAnnouncement", new TableInfo.Column("lastViewedLeapAnnouncement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Baby declares no foreign keys and no indices, so both expected sets are empty and the
        // stored table must have none for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaby = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaby = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaby = new TableInfo("Baby", _columnsBaby, _foreignKeysBaby, _indicesBaby);
        final TableInfo _existingBaby = TableInfo.read(_db, "Baby");
        // On mismatch the message lists the entity class and both descriptions, so a failed open
        // shows exactly which column differs, for example a notNull flag of true expected and
        // false found.
        if (!_infoBaby.equals(_existingBaby)) {
          return new RoomOpenHelper.ValidationResult(false, "Baby(com.zalnenor.tww.eight.models.Baby).\n"
                  + " Expected:\n" + _infoBaby + "\n"
                  + " Found:\n" + _existingBaby);
        }
        // Toy has four columns, all NOT NULL, with id as the single primary key column.
        final HashMap<String, TableInfo.Column> _columnsToy = new HashMap<String, TableInfo.Column>(4);
        _columnsToy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToy.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToy.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToy.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToy = new TableInfo("Toy", _columnsToy, _foreignKeysToy, _indicesToy);
        final TableInfo _existingToy = TableInfo.read(_db, "Toy");
        if (!_infoToy.equals(_existingToy)) {
          return new RoomOpenHelper.ValidationResult(false, "Toy(com.zalnenor.tww.eight.models.Toy).\n"
                  + " Expected:\n" + _infoToy + "\n"
                  + " Found:\n" + _existingToy);
        }
        // Diary has eight columns; leapId and cloudId are the only nullable ones, matching their
        // declaration without NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDiary = new HashMap<String, TableInfo.Column>(8);
        _columnsDiary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("leapId", new TableInfo.Column("leapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("babyId", new TableInfo.Column("babyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("story", new TableInfo.Column("story", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiary = new TableInfo("Diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final TableInfo _existingDiary = TableInfo.read(_db, "Diary");
        if (!_infoDiary.equals(_existingDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "Diary(com.zalnenor.tww.eight.models.diary.Diary).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        final HashMap<String, TableInfo.Column> _columnsDiaryMilestone = new HashMap<String, TableInfo.Column>(4);
        _columnsDiaryMilestone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryMilestone.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryMilestone.put("milestoneId", new TableInfo.Column("milestoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryMilestone.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryMilestone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryMilestone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryMilestone = new TableInfo("DiaryMilestone", _columnsDiaryMilestone, _foreignKeysDiaryMilestone, _indicesDiaryMilestone);
        final TableInfo _existingDiaryMilestone = TableInfo.read(_db, "DiaryMilestone");
        if (!_infoDiaryMilestone.equals(_existingDiaryMilestone)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryMilestone(com.zalnenor.tww.eight.models.diary.DiaryMilestone).\n"
                  + " Expected:\n" + _infoDiaryMilestone + "\n"
                  + " Found:\n" + _existingDiaryMilestone);
        }
        final HashMap<String, TableInfo.Column> _columnsDiarySignal = new HashMap<String, TableInfo.Column>(4);
        _columnsDiarySignal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySignal.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySignal.put("signalId", new TableInfo.Column("signalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySignal.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiarySignal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiarySignal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiarySignal = new TableInfo("DiarySignal", _columnsDiarySignal, _foreignKeysDiarySignal, _indicesDiarySignal);
        final TableInfo _existingDiarySignal = TableInfo.read(_db, "DiarySignal");
        if (!_infoDiarySignal.equals(_existingDiarySignal)) {
          return new RoomOpenHelper.ValidationResult(false, "DiarySignal(com.zalnenor.tww.eight.models.diary.DiarySignal).\n"
                  + " Expected:\n" + _infoDiarySignal + "\n"
                  + " Found:\n" + _existingDiarySignal);
        }
        // The DiaryToy entity class named in the message below lives in a different package from
        // the other Diary child entities, so the message path differs even though the table
        // follows the same pattern.
        final HashMap<String, TableInfo.Column> _columnsDiaryToy = new HashMap<String, TableInfo.Column>(3);
        _columnsDiaryToy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryToy.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryToy.put("toyId", new TableInfo.Column("toyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryToy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryToy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryToy = new TableInfo("DiaryToy", _columnsDiaryToy, _foreignKeysDiaryToy, _indicesDiaryToy);
        final TableInfo _existingDiaryToy = TableInfo.read(_db, "DiaryToy");
        if (!_infoDiaryToy.equals(_existingDiaryToy)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryToy(com.zalnenor.tww.eight.models.DiaryToy).\n"
                  + " Expected:\n" + _infoDiaryToy + "\n"
                  + " Found:\n" + _existingDiaryToy);
        }
        // DiaryPicture has seven columns; filename is required, while the four remote and cloud
        // columns are nullable so a picture can exist before any upload or download has taken
        // place.
        final HashMap<String, TableInfo.Column> _columnsDiaryPicture = new HashMap<String, TableInfo.Column>(7);
        _columnsDiaryPicture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPicture.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPicture.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPicture.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPicture.put("cloudFilename", new TableInfo.Column("cloudFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPicture.put("remoteLastUpdated", new TableInfo.Column("remoteLastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPicture.put("remoteLastDownloaded", new TableInfo.Column("remoteLastDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryPicture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryPicture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryPicture = new TableInfo("DiaryPicture", _columnsDiaryPicture, _foreignKeysDiaryPicture, _indicesDiaryPicture);
        final TableInfo _existingDiaryPicture = TableInfo.read(_db, "DiaryPicture");
        if (!_infoDiaryPicture.equals(_existingDiaryPicture)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryPicture(com.zalnenor.tww.eight.models.diary.DiaryPicture).\n"
                  + " Expected:\n" + _infoDiaryPicture + "\n"
                  + " Found:\n" + _existingDiaryPicture);
        }
        // All six DiarySleep columns are NOT NULL, so hour and minute values must be present on
        // every row.
        final HashMap<String, TableInfo.Column> _columnsDiarySleep = new HashMap<String, TableInfo.Column>(6);
        _columnsDiarySleep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySleep.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySleep.put("startHour", new TableInfo.Column("startHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySleep.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySleep.put("endHour", new TableInfo.Column("endHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySleep.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiarySleep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiarySleep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiarySleep = new TableInfo("DiarySleep", _columnsDiarySleep, _foreignKeysDiarySleep, _indicesDiarySleep);
        final TableInfo _existingDiarySleep = TableInfo.read(_db, "DiarySleep");
        if (!_infoDiarySleep.equals(_existingDiarySleep)) {
          return new RoomOpenHelper.ValidationResult(false, "DiarySleep(com.zalnenor.tww.eight.models.diary.DiarySleep).\n"
                  + " Expected:\n" + _infoDiarySleep + "\n"
                  + " Found:\n" + _existingDiarySleep);
        }
        final HashMap<String, TableInfo.Column> _columnsDiaryOldData = new HashMap<String, TableInfo.Column>(4);
        _columnsDiaryOldData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryOldData.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryOldData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryOldData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryOldData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryOldData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryOldData = new TableInfo("DiaryOldData", _columnsDiaryOldData, _foreignKeysDiaryOldData, _indicesDiaryOldData);
        final TableInfo _existingDiaryOldData = TableInfo.read(_db, "DiaryOldData");
        if (!_infoDiaryOldData.equals(_existingDiaryOldData)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryOldData(com.zalnenor.tww.eight.models.diary.DiaryOldData).\n"
                  + " Expected:\n" + _infoDiaryOldData + "\n"
                  + " Found:\n" + _existingDiaryOldData);
        }
        // DbPlay links babyId, playtimeId and playId, all required, with its own generated id as
        // the key.
        final HashMap<String, TableInfo.Column> _columnsDbPlay = new HashMap<String, TableInfo.Column>(4);
        _columnsDbPlay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPlay.put("babyId", new TableInfo.Column("babyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPlay.put("playtimeId", new TableInfo.Column("playtimeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPlay.put("playId", new TableInfo.Column("playId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPlay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPlay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPlay = new TableInfo("DbPlay", _columnsDbPlay, _foreignKeysDbPlay, _indicesDbPlay);
        final TableInfo _existingDbPlay = TableInfo.read(_db, "DbPlay");
        if (!_infoDbPlay.equals(_existingDbPlay)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPlay(com.zalnenor.tww.eight.models.DbPlay).\n"
                  + " Expected:\n" + _infoDbPlay + "\n"
                  + " Found:\n" + _existingDbPlay);
        }
        // audioId, not id, carries primary key position 1 here, matching PRIMARY KEY(`audioId`) in
        // the CREATE statement; renaming the key column would need changes in both places.
        final HashMap<String, TableInfo.Column> _columnsAudioPlaylistItem = new HashMap<String, TableInfo.Column>(3);
        _columnsAudioPlaylistItem.put("audioId", new TableInfo.Column("audioId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioPlaylistItem.put("isRepeated", new TableInfo.Column("isRepeated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioPlaylistItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioPlaylistItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioPlaylistItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioPlaylistItem = new TableInfo("AudioPlaylistItem", _columnsAudioPlaylistItem, _foreignKeysAudioPlaylistItem, _indicesAudioPlaylistItem);
        final TableInfo _existingAudioPlaylistItem = TableInfo.read(_db, "AudioPlaylistItem");
        if (!_infoAudioPlaylistItem.equals(_existingAudioPlaylistItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioPlaylistItem(com.zalnenor.tww.eight.models.AudioPlaylistItem).\n"
                  + " Expected:\n" + _infoAudioPlaylistItem + "\n"
                  + " Found:\n" + _existingAudioPlaylistItem);
        }
        // DbAudioBook's id is the key but is not AUTOINCREMENT in the CREATE statement; TableInfo
        // does not record AUTOINCREMENT, so only name, type, nullability and key position are
        // compared here.
        final HashMap<String, TableInfo.Column> _columnsDbAudioBook = new HashMap<String, TableInfo.Column>(3);
        _columnsDbAudioBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAudioBook.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAudioBook.put("currentSecond", new TableInfo.Column("currentSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAudioBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAudioBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbAudioBook = new TableInfo("DbAudioBook", _columnsDbAudioBook, _foreignKeysDbAudioBook, _indicesDbAudioBook);
        final TableInfo _existingDbAudioBook = TableInfo.read(_db, "DbAudioBook");
        if (!_infoDbAudioBook.equals(_existingDbAudioBook)) {
          return new RoomOpenHelper.ValidationResult(false, "DbAudioBook(com.zalnenor.tww.eight.models.DbAudioBook).\n"
                  + " Expected:\n" + _infoDbAudioBook + "\n"
                  + " Found:\n" + _existingDbAudioBook);
        }
        // Both leapId and diaryStep are nullable, so a filter row may leave either criterion
        // unset.
        final HashMap<String, TableInfo.Column> _columnsDiaryFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsDiaryFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryFilter.put("leapId", new TableInfo.Column("leapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryFilter.put("diaryStep", new TableInfo.Column("diaryStep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryFilter = new TableInfo("DiaryFilter", _columnsDiaryFilter, _foreignKeysDiaryFilter, _indicesDiaryFilter);
        final TableInfo _existingDiaryFilter = TableInfo.read(_db, "DiaryFilter");
        if (!_infoDiaryFilter.equals(_existingDiaryFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryFilter(com.zalnenor.tww.eight.models.diary.DiaryFilter).\n"
                  + " Expected:\n" + _infoDiaryFilter + "\n"
                  + " Found:\n" + _existingDiaryFilter);
        }
        // GoldenTicketWonPrice stores a required type and date for each row, keyed by a generated
        // id.
        final HashMap<String, TableInfo.Column> _columnsGoldenTicketWonPrice = new HashMap<String, TableInfo.Column>(3);
        _columnsGoldenTicketWonPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldenTicketWonPrice.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldenTicketWonPrice.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldenTicketWonPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldenTicketWonPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldenTicketWonPrice = new TableInfo("GoldenTicketWonPrice", _columnsGoldenTicketWonPrice, _foreignKeysGoldenTicketWonPrice, _indicesGoldenTicketWonPrice);
        final TableInfo _existingGoldenTicketWonPrice = TableInfo.read(_db, "GoldenTicketWonPrice");
        if (!_infoGoldenTicketWonPrice.equals(_existingGoldenTicketWonPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldenTicketWonPrice(com.zalnenor.tww.eight.models.GoldenTicketWonPrice).\n"
                  + " Expected:\n" + _infoGoldenTicketWonPrice + "\n"
                  + " Found:\n" + _existingGoldenTicketWonPrice);
        }
        final HashMap<String, TableInfo.Column> _columnsPollInteraction = new HashMap<String, TableInfo.Column>(4);
        // The key is TEXT here, so the expected type must stay TEXT; an INTEGER key in the file
        // would fail the comparison.
        _columnsPollInteraction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollInteraction.put("answer", new TableInfo.Column("answer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollInteraction.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollInteraction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPollInteraction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPollInteraction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPollInteraction = new TableInfo("PollInteraction", _columnsPollInteraction, _foreignKeysPollInteraction, _indicesPollInteraction);
        final TableInfo _existingPollInteraction = TableInfo.read(_db, "PollInteraction");
        if (!_infoPollInteraction.equals(_existingPollInteraction)) {
          // The table name differs from the entity class named in the message, so a search for the
          // failing class must use the package path given here, not the table name.
          return new RoomOpenHelper.ValidationResult(false, "PollInteraction(com.zalnenor.tww.eight.models.community.CommunityContentInteraction).\n"
                  + " Expected:\n" + _infoPollInteraction + "\n"
                  + " Found:\n" + _existingPollInteraction);
        }
        // CloudUser has 19 columns, and only id has notNull true; all others are declared without
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCloudUser = new HashMap<String, TableInfo.Column>(19);
        _columnsCloudUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("receipt", new TableInfo.Column("receipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("partner", new TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("invitedPartner", new TableInfo.Column("invitedPartner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("userChildren", new TableInfo.Column("userChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("sharedUserData", new TableInfo.Column("sharedUserData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("forumAcceptedRules", new TableInfo.Column("forumAcceptedRules", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("forumSelectedTopics", new TableInfo.Column("forumSelectedTopics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("interviewStates", new TableInfo.Column("interviewStates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("pollStates", new TableInfo.Column("pollStates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("surveyStates", new TableInfo.Column("surveyStates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("showInviteAcceptedWith", new TableInfo.Column("showInviteAcceptedWith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("originalAppUser", new TableInfo.Column("originalAppUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("shareCode", new TableInfo.Column("shareCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudUser.put("didJoinUserPanel", new TableInfo.Column("didJoinUserPanel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudUser = new TableInfo("CloudUser", _columnsCloudUser, _foreignKeysCloudUser, _indicesCloudUser);
        final TableInfo _existingCloudUser = TableInfo.read(_db, "CloudUser");
        if (!_infoCloudUser.equals(_existingCloudUser)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudUser(com.zalnenor.tww.eight.models.amplify_models.CloudUser).\n"
                  + " Expected:\n" + _infoCloudUser + "\n"
                  + " Found:\n" + _existingCloudUser);
        }
        // Reached only when all sixteen tables matched, which lets RoomOpenHelper finish the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a936d9757e4d6cc648804ca380f00bfb", "884e8988739cffafa02f667e8b408f8d");
    // A null configuration.name makes the helper open an in-memory database instead of a file; the
    // callback passed here is the RoomOpenHelper built above, so creation, migration and
    // validation all run through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite helper can be
    // swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker records which of these tables change so observers of queries over them can be told
  // to re-run.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text-search shadow tables and no views; a
    // view added later would need its base tables listed in the second map for its observers to be
    // notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list must name every table in createAllTables; a table left out here would still
    // be written by its DAO but no observer would hear about the change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Baby","Toy","Diary","DiaryMilestone","DiarySignal","DiaryToy","DiaryPicture","DiarySleep","DiaryOldData","DbPlay","AudioPlaylistItem","DbAudioBook","DiaryFilter","GoldenTicketWonPrice","PollInteraction","CloudUser");
  }

  // Deletes all rows but keeps the tables, so the schema and room_master_table are untouched;
  // since DELETE does not reset SQLite's AUTOINCREMENT counters, new rows continue numbering after
  // the highest id used before the clear.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class transaction methods are used instead of the raw connection's so the
      // invalidation tracker learns of the changes when the transaction ends.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes does not matter; a foreign
      // key added later could require deleting child tables such as DiaryPicture before Diary.
      _db.execSQL("DELETE FROM `Baby`");
      _db.execSQL("DELETE FROM `Toy`");
      _db.execSQL("DELETE FROM `Diary`");
      _db.execSQL("DELETE FROM `DiaryMilestone`");
      _db.execSQL("DELETE FROM `DiarySignal`");
      _db.execSQL("DELETE FROM `DiaryToy`");
      _db.execSQL("DELETE FROM `DiaryPicture`");
      _db.execSQL("DELETE FROM `DiarySleep`");
      _db.execSQL("DELETE FROM `DiaryOldData`");
      _db.execSQL("DELETE FROM `DbPlay`");
      _db.execSQL("DELETE FROM `AudioPlaylistItem`");
      _db.execSQL("DELETE FROM `DbAudioBook`");
      _db.execSQL("DELETE FROM `DiaryFilter`");
      _db.execSQL("DELETE FROM `GoldenTicketWonPrice`");
      _db.execSQL("DELETE FROM `PollInteraction`");
      _db.execSQL("DELETE FROM `CloudUser`");
      // Marks the batch as committed only once every delete has succeeded; if any throws,
      // endTransaction in the finally block rolls all sixteen back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails, so the transaction opened above is always closed.
      super.endTransaction();
      // A full checkpoint copies pending write-ahead log pages into the main file so the following
      // VACUUM works on current data; the returned cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this method was called from within an
      // outer transaction the compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the base class
  // can match them against converter instances supplied to the builder and report a missing one at
  // start-up rather than at the first query.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ToyDao.class, ToyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiaryDao.class, DiaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BabyDao.class, BabyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudUserDao.class, CloudUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDao.class, AudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioBookDao.class, AudioBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiaryFilterDao.class, DiaryFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldenTicketPriceDao.class, GoldenTicketPriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaytimeDao.class, PlaytimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityInteractionDao.class, CommunityInteractionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so any upgrade between schema versions depends on migrations
  // added to the builder or on destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazily builds the single ToyDao for this database with double-checked locking.
  @Override
  public ToyDao toyDao() {
    // The unlocked read avoids taking the lock after the first call, which relies on the field
    // being volatile.
    if (_toyDao != null) {
      return _toyDao;
    } else {
      // The instance itself is the lock shared by all DAO getters, so two threads building
      // different DAOs at the same moment wait for each other briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without this second check two DAO instances could be
        // created.
        if(_toyDao == null) {
          _toyDao = new ToyDao_Impl(this);
        }
        return _toyDao;
      }
    }
  }

  // Same lazy build as toyDao, for DiaryDao; every caller gets the same instance for the life of
  // this database object.
  @Override
  public DiaryDao diaryDao() {
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  // Builds BabyDao on first request and reuses it afterwards.
  @Override
  public BabyDao babyDao() {
    if (_babyDao != null) {
      return _babyDao;
    } else {
      synchronized(this) {
        if(_babyDao == null) {
          _babyDao = new BabyDao_Impl(this);
        }
        return _babyDao;
      }
    }
  }

  // Builds CloudUserDao once under the shared lock and returns the cached instance on later calls.
  @Override
  public CloudUserDao cloudUserDao() {
    if (_cloudUserDao != null) {
      return _cloudUserDao;
    } else {
      synchronized(this) {
        if(_cloudUserDao == null) {
          _cloudUserDao = new CloudUserDao_Impl(this);
        }
        return _cloudUserDao;
      }
    }
  }

  // AudioDao is created on demand in the same way, bound to this database.
  @Override
  public AudioDao audioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  // Returns the single AudioBookDao, creating it on the first call.
  @Override
  public AudioBookDao audioBookDao() {
    if (_audioBookDao != null) {
      return _audioBookDao;
    } else {
      synchronized(this) {
        if(_audioBookDao == null) {
          _audioBookDao = new AudioBookDao_Impl(this);
        }
        return _audioBookDao;
      }
    }
  }

  // DiaryFilterDao follows the same pattern as the other getters.
  @Override
  public DiaryFilterDao diaryFilterDao() {
    if (_diaryFilterDao != null) {
      return _diaryFilterDao;
    } else {
      synchronized(this) {
        if(_diaryFilterDao == null) {
          _diaryFilterDao = new DiaryFilterDao_Impl(this);
        }
        return _diaryFilterDao;
      }
    }
  }

  // GoldenTicketPriceDao is built once and cached in its volatile field.
  @Override
  public GoldenTicketPriceDao goldenTicketPriceDao() {
    if (_goldenTicketPriceDao != null) {
      return _goldenTicketPriceDao;
    } else {
      synchronized(this) {
        if(_goldenTicketPriceDao == null) {
          _goldenTicketPriceDao = new GoldenTicketPriceDao_Impl(this);
        }
        return _goldenTicketPriceDao;
      }
    }
  }

  // PlaytimeDao is created lazily and shared by all callers.
  @Override
  public PlaytimeDao playtimeDao() {
    if (_playtimeDao != null) {
      return _playtimeDao;
    } else {
      synchronized(this) {
        if(_playtimeDao == null) {
          _playtimeDao = new PlaytimeDao_Impl(this);
        }
        return _playtimeDao;
      }
    }
  }

  // The last getter applies the same double-checked pattern to CommunityInteractionDao.
  @Override
  public CommunityInteractionDao communityInteractionDao() {
    if (_communityInteractionDao != null) {
      return _communityInteractionDao;
    } else {
      synchronized(this) {
        if(_communityInteractionDao == null) {
          _communityInteractionDao = new CommunityInteractionDao_Impl(this);
        }
        return _communityInteractionDao;
      }
    }
  }
}
