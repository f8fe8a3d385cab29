/*
 * Carries out BabyDao against Room's RoomDatabase. Writes use three entity adapters (insert,
 * update, and delete by id) plus four reusable statements for the column updates, and each write
 * runs in its own transaction through CoroutinesRoom.execute. Reads bind their arguments into a
 * pooled RoomSQLiteQuery and pass it to __queryBabyList or __queryBaby, which share one row
 * mapper. The diaryEntries and playedGames columns hold JSON text, converted through the
 * RoomTypeConverter instance the database holds; __roomTypeConverter fetches that instance once
 * and caches it.
 */
package com.zalnenor.tww.eight.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnenor.tww.eight.db.RoomTypeConverter;
import com.zalnenor.tww.eight.models.AwsDbPlay;
import com.zalnenor.tww.eight.models.Baby;
import com.zalnenor.tww.eight.models.diary.AwsDiaryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BabyDao_Impl implements BabyDao {
  // Source of transactions, queries and the provided RoomTypeConverter. Every adapter and
  // statement below is tied to it.
  private final RoomDatabase __db;

  // Shared by insertBaby and restoreBabies. Both bind through __bindBaby, so the same fifteen
  // columns are written either way.
  private final EntityInsertionAdapter<Baby> __insertionAdapterOfBaby;

  // Deletes by id alone: only getId() of the passed Baby matters.
  private final EntityDeletionOrUpdateAdapter<Baby> __deletionAdapterOfBaby;

  // Writes every column of the row whose id matches, not just the fields that changed.
  private final EntityDeletionOrUpdateAdapter<Baby> __updateAdapterOfBaby;

  // Each SharedSQLiteStatement keeps a compiled statement that acquire hands out and release
  // returns, so repeated calls reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeselectAllBabies;

  private final SharedSQLiteStatement __preparedStmtOfSelectBaby;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBabyFields;

  private final SharedSQLiteStatement __preparedStmtOfSetLastViewedLeapAnnouncement;

  // Not final: it stays null until __roomTypeConverter() first runs, then holds the database's
  // instance.
  private RoomTypeConverter __roomTypeConverter;

  // Builds every adapter and statement up front. Each supplies its SQL through createQuery, and
  // the entity adapters also supply a bind that fills the placeholders from a Baby.
  public BabyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaby = new EntityInsertionAdapter<Baby>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Baby with id 0 does not store 0 as its
        // id, while id 7 is stored as 7. OR ABORT ends this statement with an exception on a
        // constraint failure.
        return "INSERT OR ABORT INTO `Baby` (`id`,`name`,`dueDate`,`gender`,`isSelected`,`oldId`,`cloudId`,`owner`,`version`,`imageUrl`,`diaryEntries`,`playedGames`,`isShared`,`isLegacy`,`lastViewedLeapAnnouncement`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Baby value) {
        // Binds placeholders 1 to 15 in the column order of the INSERT above.
        __bindBaby(stmt, value);
      }
    };
    this.__deletionAdapterOfBaby = new EntityDeletionOrUpdateAdapter<Baby>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Baby` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Baby value) {
        // Only placeholder 1 exists, so the Baby's other fields are never read.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBaby = new EntityDeletionOrUpdateAdapter<Baby>(__db) {
      @Override
      protected String createQuery() {
        // id is both set and matched, and both values come from getId(), so the row keeps its id.
        // A Baby whose id matches no row changes nothing.
        return "UPDATE OR ABORT `Baby` SET `id` = ?,`name` = ?,`dueDate` = ?,`gender` = ?,`isSelected` = ?,`oldId` = ?,`cloudId` = ?,`owner` = ?,`version` = ?,`imageUrl` = ?,`diaryEntries` = ?,`playedGames` = ?,`isShared` = ?,`isLegacy` = ?,`lastViewedLeapAnnouncement` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Baby value) {
        __bindBaby(stmt, value);
        // Placeholder 16 is the WHERE id, which follows the fifteen SET values bound by
        // __bindBaby.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeselectAllBabies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSelectBaby = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET isSelected = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBabyFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the SQL, not the DAO signature: name, dueDate, gender and
        // lastViewedLeapAnnouncement come first, then id as 5. So updateBabyFields binds babyId
        // last.
        final String _query = "UPDATE Baby SET name = ?, dueDate = ?, gender = ?, lastViewedLeapAnnouncement = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLastViewedLeapAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET lastViewedLeapAnnouncement = ? WHERE isSelected = 1";
        return _query;
      }
    };
  }

  // Binds the 15 columns in table order. Insert and update share it; update adds the id at 16.
  private void __bindBaby(final SupportSQLiteStatement stmt, final Baby value) {
    // The raw id. For inserts the SQL wraps it in nullif; for updates it overwrites the id column
    // with the same value.
    stmt.bindLong(1, value.getId());
    // name and oldId are bound with no null check, so both must be non-null here.
    stmt.bindString(2, value.getName());
    stmt.bindLong(3, value.getDueDate());
    stmt.bindLong(4, value.getGender());
    // Booleans are stored as integers, true as 1 and false as 0; reading treats any nonzero value
    // as true.
    final int _tmp = value.isSelected() ? 1 : 0;
    stmt.bindLong(5, _tmp);
    stmt.bindString(6, value.getOldId());
    // Nullable text columns bind NULL explicitly instead of passing null to bindString.
    if (value.getCloudId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCloudId());
    }
    if (value.getOwner() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getOwner());
    }
    stmt.bindLong(9, value.getVersion());
    if (value.getImageUrl() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getImageUrl());
    }
    final String _tmp_1;
    // The diary list is stored as JSON text. A null list gives a NULL column, while an empty list
    // gives the text [].
    _tmp_1 = __roomTypeConverter().toDiaryListJson(value.getDiaryEntries());
    if (_tmp_1 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp_1);
    }
    final String _tmp_2;
    // Played games use the same scheme: a list of two AwsDbPlay objects becomes one JSON array
    // string with two elements.
    _tmp_2 = __roomTypeConverter().toPlayListJson(value.getPlayedGames());
    if (_tmp_2 == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmp_2);
    }
    final Integer _tmp_3;
    // isShared has three states: null binds NULL, true binds 1 and false binds 0, so a missing
    // value stays distinct from false.
    if (value.isShared() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = value.isShared() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, _tmp_3);
    }
    // isLegacy is a plain boolean, so it always binds 0 or 1.
    final int _tmp_4 = value.isLegacy() ? 1 : 0;
    stmt.bindLong(14, _tmp_4);
    // A null announcement id binds NULL, which the reader maps back to null rather than 0.
    if (value.getLastViewedLeapAnnouncement() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getLastViewedLeapAnnouncement());
    }
  }

  @Override
  public Object insertBaby(final Baby baby, final Continuation<? super Long> $completion) {
    // true tells CoroutinesRoom this work is a transaction, so it runs on Room's transaction
    // executor. The caller suspends until the id comes back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction
        // rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // SQLite's row id for the inserted row, boxed as Long.
          final Long _result = __insertionAdapterOfBaby.insertAndReturnId(baby);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object restoreBabies(final List<Baby> babies, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one transaction: if the third of five rows aborts, the first two are
          // rolled back as well. An empty list commits a transaction that changed nothing.
          __insertionAdapterOfBaby.insert(babies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBaby(final Baby baby, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once for this Baby. Its affected-row count is dropped, so an
          // unknown id changes nothing and raises no error.
          __updateAdapterOfBaby.handle(baby);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBaby(final Baby baby, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an id that is not in the table affects no rows and does not throw.
          __deletionAdapterOfBaby.handle(baby);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deselectAllBabies(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally. It
        // goes back for reuse whether the update commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectAllBabies.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeselectAllBabies.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectBaby(final int babyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectBaby.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens. An id with no row makes the update
        // touch nothing.
        _stmt.bindLong(_argIndex, babyId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSelectBaby.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBabyFields(final int babyId, final String newName, final long newDueDate,
      final int newGender, final Integer newLastViewedLeapAnnouncement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBabyFields.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newName);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newDueDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, newGender);
        _argIndex = 4;
        // A null newLastViewedLeapAnnouncement stores NULL, clearing the column rather than
        // keeping its old value.
        if (newLastViewedLeapAnnouncement == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, newLastViewedLeapAnnouncement);
        }
        _argIndex = 5;
        // babyId goes to placeholder 5, the WHERE clause, even though it is the first Kotlin
        // parameter.
        _stmt.bindLong(_argIndex, babyId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateBabyFields.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setLastViewedLeapAnnouncement(final int leapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastViewedLeapAnnouncement.acquire();
        int _argIndex = 1;
        // The WHERE is isSelected = 1, not an id: with two selected rows both change, and with
        // none nothing changes.
        _stmt.bindLong(_argIndex, leapId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetLastViewedLeapAnnouncement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllBabies(final Continuation<? super List<Baby>> $completion) {
    final String _sql = "SELECT * FROM Baby";
    // The second argument is the placeholder count, 0 here. The pooled query object is given back
    // in the helper's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryBabyList(_statement, $completion);
  }

  @Override
  public Object getAllLegacyBabies(final Continuation<? super List<Baby>> $completion) {
    final String _sql = "SELECT * FROM Baby WHERE isLegacy = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryBabyList(_statement, $completion);
  }

  @Override
  public Object getAllSyncedBabies(final Continuation<? super List<Baby>> $completion) {
    final String _sql = "SELECT * FROM Baby WHERE cloudId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryBabyList(_statement, $completion);
  }

  @Override
  public Object getSelectedBaby(final Continuation<? super Baby> $completion) {
    // LIMIT 1 means at most one row reaches __queryBaby, even if several rows are flagged
    // selected.
    final String _sql = "SELECT * FROM Baby WHERE isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryBaby(_statement, $completion);
  }

  @Override
  public Object getBabyIfExists(final int id, final Continuation<? super Baby> $completion) {
    final String _sql = "SELECT * FROM Baby WHERE id = ?";
    // One placeholder, bound to id before the query is handed to the runner.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __queryBaby(_statement, $completion);
  }

  @Override
  public Object getBabyByOldId(final String oldId, final Continuation<? super Baby> $completion) {
    final String _sql = "SELECT * FROM Baby WHERE oldId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // oldId is bound with bindString, so it must be non-null.
    _statement.bindString(_argIndex, oldId);
    return __queryBaby(_statement, $completion);
  }

  // Every query selects all Baby columns, so the list and single-row readers are shared.
  private Object __queryBabyList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<Baby>> $completion) {
    // Lets cancelling the calling coroutine cancel the read in progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read, run on Room's query executor rather than inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Baby>>() {
      @Override
      public List<Baby> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count. An empty result returns an empty list, never null.
          final List<Baby> _result = new ArrayList<Baby>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comZalnenorTwwEightModelsBaby(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws, so
          // neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private Object __queryBaby(final RoomSQLiteQuery _statement,
      final Continuation<? super Baby> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Baby>() {
      @Override
      public Baby call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Baby _result;
          // Only the first row is mapped: no rows gives null, and if two rows share an oldId,
          // getBabyByOldId gets whichever the cursor returns first.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZalnenorTwwEightModelsBaby(_cursor);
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

  // Column indexes are found by name, so the order of SELECT * does not matter. A missing column
  // makes getColumnIndexOrThrow throw instead of reading a wrong index.
  private Baby __entityCursorConverter_comZalnenorTwwEightModelsBaby(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfDiaryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryEntries");
    final int _cursorIndexOfPlayedGames = CursorUtil.getColumnIndexOrThrow(_cursor, "playedGames");
    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
    final int _cursorIndexOfIsLegacy = CursorUtil.getColumnIndexOrThrow(_cursor, "isLegacy");
    final int _cursorIndexOfLastViewedLeapAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedLeapAnnouncement");
    final int _tmpId;
    // Columns the entity treats as non-null are read without an isNull check.
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final long _tmpDueDate;
    _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
    final int _tmpGender;
    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
    final boolean _tmpIsSelected;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
    // Any nonzero integer reads as true: 1 gives true and 0 gives false.
    _tmpIsSelected = _tmp != 0;
    final String _tmpOldId;
    _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
    final String _tmpCloudId;
    if (_cursor.isNull(_cursorIndexOfCloudId)) {
      _tmpCloudId = null;
    } else {
      _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
    }
    final String _tmpOwner;
    if (_cursor.isNull(_cursorIndexOfOwner)) {
      _tmpOwner = null;
    } else {
      _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
    }
    final int _tmpVersion;
    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
    final String _tmpImageUrl;
    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    final List<AwsDiaryData> _tmpDiaryEntries;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfDiaryEntries)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfDiaryEntries);
    }
    // A NULL column yields a null list and the text [] yields an empty list, so null and empty
    // stay distinct through the round trip.
    _tmpDiaryEntries = __roomTypeConverter().fromDiaryListJson(_tmp_1);
    final List<AwsDbPlay> _tmpPlayedGames;
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfPlayedGames)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfPlayedGames);
    }
    _tmpPlayedGames = __roomTypeConverter().fromPlayListJson(_tmp_2);
    final Boolean _tmpIsShared;
    final Integer _tmp_3;
    if (_cursor.isNull(_cursorIndexOfIsShared)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getInt(_cursorIndexOfIsShared);
    }
    // Rebuilds the three-state Boolean: NULL becomes null, 0 becomes false, and any other value
    // becomes true.
    _tmpIsShared = _tmp_3 == null ? null : _tmp_3 != 0;
    final boolean _tmpIsLegacy;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfIsLegacy);
    _tmpIsLegacy = _tmp_4 != 0;
    final Integer _tmpLastViewedLeapAnnouncement;
    // Checked with isNull so a stored NULL comes back as null instead of being read as a number.
    if (_cursor.isNull(_cursorIndexOfLastViewedLeapAnnouncement)) {
      _tmpLastViewedLeapAnnouncement = null;
    } else {
      _tmpLastViewedLeapAnnouncement = _cursor.getInt(_cursorIndexOfLastViewedLeapAnnouncement);
    }
    // The fifteen values go to the constructor in the same order __bindBaby writes them.
    return new Baby(_tmpId,_tmpName,_tmpDueDate,_tmpGender,_tmpIsSelected,_tmpOldId,_tmpCloudId,_tmpOwner,_tmpVersion,_tmpImageUrl,_tmpDiaryEntries,_tmpPlayedGames,_tmpIsShared,_tmpIsLegacy,_tmpLastViewedLeapAnnouncement);
  }

  // Names RoomTypeConverter as a provided converter this DAO needs, so the database must have been
  // given an instance through addTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(RoomTypeConverter.class);
  }

  // Fetches the converter registered on the database on first use and caches it. synchronized
  // keeps concurrent callers on Room's executors from fetching it twice, and every later call
  // returns the cached instance.
  private synchronized RoomTypeConverter __roomTypeConverter() {
    if (__roomTypeConverter == null) {
      __roomTypeConverter = __db.getTypeConverter(RoomTypeConverter.class);
    }
    return __roomTypeConverter;
  }
}
