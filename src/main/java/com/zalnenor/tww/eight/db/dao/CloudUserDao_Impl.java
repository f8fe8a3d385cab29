/*
 * Stores and loads CloudUser records in the `CloudUser` SQLite table through Room, with every
 * operation exposed as a suspending call that takes a Kotlin Continuation. Writes go through
 * either an entity adapter that binds all 19 columns or a shared statement that touches one column
 * or the whole table. Each write runs inside its own explicit transaction. Structured fields such
 * as the receipt, device, children and the state lists are turned into strings by
 * RoomTypeConverter on the way in and parsed back on the way out, and nullable Booleans are stored
 * as 1, 0 or NULL. The database handle, the adapters, the two shared statements and the lazily
 * fetched converter are the state that all methods share.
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
import com.zalnenor.tww.eight.models.Baby;
import com.zalnenor.tww.eight.models.amplify_models.CloudSharedUserData;
import com.zalnenor.tww.eight.models.amplify_models.CloudUser;
import com.zalnenor.tww.eight.models.amplify_models.CloudUserReceipt;
import com.zalnenor.tww.eight.models.amplify_models.ContentState;
import com.zalnenor.tww.eight.models.amplify_models.Device;
import com.zalnenor.tww.eight.models.amplify_models.SurveyState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CloudUserDao. Every public method returns the result of CoroutinesRoom.execute, so
 * callers must use these methods from a coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudUserDao_Impl implements CloudUserDao {
  // Every adapter, shared statement, query and transaction in this class runs against this
  // database, which is also the source of the type converter instance.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so a constraint conflict such as a row that already has the same key
  // makes the insert throw instead of replacing or skipping that row.
  private final EntityInsertionAdapter<CloudUser> __insertionAdapterOfCloudUser;

  // Updates a whole row matched by its id and rewrites all 19 columns from the given object.
  private final EntityDeletionOrUpdateAdapter<CloudUser> __updateAdapterOfCloudUser;

  // Reused across calls: each use acquires the compiled statement and must release it afterwards
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserChildren;

  // Has no WHERE clause, so running it clears the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // Not final because it is filled on first use by __roomTypeConverter() rather than in the
  // constructor. Always read it through that method and never directly.
  private RoomTypeConverter __roomTypeConverter;

  // Only creates the adapters and shared statements. Their SQL is supplied through createQuery and
  // compiled by Room when a statement is first needed.
  public CloudUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudUser = new EntityInsertionAdapter<CloudUser>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter indices used in bind below, from 1 for id to
        // 19 for didJoinUserPanel. Adding, removing or reordering a column means changing both
        // this list and every index in bind.
        return "INSERT OR ABORT INTO `CloudUser` (`id`,`name`,`receipt`,`partner`,`invitedPartner`,`owner`,`device`,`userChildren`,`sharedUserData`,`forumAcceptedRules`,`forumSelectedTopics`,`interviewStates`,`pollStates`,`surveyStates`,`language`,`showInviteAcceptedWith`,`originalAppUser`,`shareCode`,`didJoinUserPanel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CloudUser value) {
        // id is bound without a null check, so it must be non-null. Android's bindString rejects a
        // null value with an exception.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The receipt is stored as the converter's string form. If the converter returns null, the
        // column gets SQL NULL rather than an empty string.
        final String _tmp;
        _tmp = __roomTypeConverter().toReceiptJson(value.getReceipt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getPartner() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartner());
        }
        if (value.getInvitedPartner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvitedPartner());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOwner());
        }
        final String _tmp_1;
        _tmp_1 = __roomTypeConverter().toDeviceJson(value.getDevice());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        // The children list is stored as one string column, in the same form that
        // updateUserChildren writes and fromBabyListJson reads back.
        _tmp_2 = __roomTypeConverter().toBabyListJson(value.getUserChildren());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverter().toSharedDataJson(value.getSharedUserData());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // The nullable Boolean keeps three states: true binds 1, false binds 0, and null binds SQL
        // NULL. For example, a user who never answered binds NULL at index 10, not 0.
        final Integer _tmp_4;
        if (value.getForumAcceptedRules() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getForumAcceptedRules() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomTypeConverter().toStringListJson(value.getForumSelectedTopics());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6;
        // Interview states and poll states share the same converter method but go to separate
        // columns, 12 and 13.
        _tmp_6 = __roomTypeConverter().toContentStateListJson(value.getInterviewStates());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __roomTypeConverter().toContentStateListJson(value.getPollStates());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __roomTypeConverter().toSurveyStateListJson(value.getSurveyStates());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        // Plain nullable strings such as language are bound directly, with NULL for a missing
        // value.
        if (value.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguage());
        }
        if (value.getShowInviteAcceptedWith() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShowInviteAcceptedWith());
        }
        // originalAppUser follows the same 1/0/NULL encoding as forumAcceptedRules, bound at index
        // 17.
        final Integer _tmp_9;
        if (value.getOriginalAppUser() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getOriginalAppUser() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_9);
        }
        if (value.getShareCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShareCode());
        }
        // didJoinUserPanel is the last column, index 19. Any new column added after it shifts
        // nothing here but must take index 20 in this insert.
        final Integer _tmp_10;
        if (value.getDidJoinUserPanel() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getDidJoinUserPanel() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_10);
        }
      }
    };
    this.__updateAdapterOfCloudUser = new EntityDeletionOrUpdateAdapter<CloudUser>(__db) {
      @Override
      protected String createQuery() {
        // This update has 20 parameters. The first 19 are the new column values in insert order,
        // and the 20th is the id used to find the row.
        return "UPDATE OR ABORT `CloudUser` SET `id` = ?,`name` = ?,`receipt` = ?,`partner` = ?,`invitedPartner` = ?,`owner` = ?,`device` = ?,`userChildren` = ?,`sharedUserData` = ?,`forumAcceptedRules` = ?,`forumSelectedTopics` = ?,`interviewStates` = ?,`pollStates` = ?,`surveyStates` = ?,`language` = ?,`showInviteAcceptedWith` = ?,`originalAppUser` = ?,`shareCode` = ?,`didJoinUserPanel` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CloudUser value) {
        // Binds indices 1 to 19 exactly as the insert adapter does, so the two bind methods must
        // be changed together.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        _tmp = __roomTypeConverter().toReceiptJson(value.getReceipt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getPartner() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartner());
        }
        if (value.getInvitedPartner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvitedPartner());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOwner());
        }
        final String _tmp_1;
        _tmp_1 = __roomTypeConverter().toDeviceJson(value.getDevice());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        // As in the insert, a null string from the converter clears the children column to NULL.
        _tmp_2 = __roomTypeConverter().toBabyListJson(value.getUserChildren());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverter().toSharedDataJson(value.getSharedUserData());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getForumAcceptedRules() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getForumAcceptedRules() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomTypeConverter().toStringListJson(value.getForumSelectedTopics());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __roomTypeConverter().toContentStateListJson(value.getInterviewStates());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __roomTypeConverter().toContentStateListJson(value.getPollStates());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __roomTypeConverter().toSurveyStateListJson(value.getSurveyStates());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguage());
        }
        if (value.getShowInviteAcceptedWith() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShowInviteAcceptedWith());
        }
        final Integer _tmp_9;
        if (value.getOriginalAppUser() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getOriginalAppUser() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_9);
        }
        if (value.getShareCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShareCode());
        }
        final Integer _tmp_10;
        if (value.getDidJoinUserPanel() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getDidJoinUserPanel() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_10);
        }
        // Parameter 20 reuses the object's own id for the WHERE clause. The SET id = ? at index 1
        // therefore writes the same value back, and the key of a matched row never changes. If no
        // row has this id, nothing is updated and no error is raised.
        stmt.bindString(20, value.getId());
      }
    };
    // Rewrites only the userChildren column, leaving all other columns of the row as they were.
    this.__preparedStmtOfUpdateUserChildren = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CloudUser SET userChildren = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CloudUser";
        return _query;
      }
    };
  }

  // Passing true asks CoroutinesRoom to run the callable as a transaction. The explicit begin/end
  // still brackets the insert. setTransactionSuccessful is reached only if insert returns
  // normally. Otherwise endTransaction rolls the work back, and the exception, for example from an
  // ABORT conflict, reaches the calling coroutine.
  @Override
  public Object insertUser(final CloudUser user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows changed, but the count is discarded here, so an id with no
  // stored row completes silently with nothing written.
  @Override
  public Object updateUser(final CloudUser user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCloudUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the children of one user without reading or rewriting the rest of the row. For
  // example, id "u1" with a two-item list stores the converter's string for those two items in
  // u1's userChildren. An unknown id affects zero rows without error, and a null result from the
  // converter stores NULL.
  @Override
  public Object updateUserChildren(final String id, final List<Baby> children,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // therefore releases it even if beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserChildren.acquire();
        // Index 1 is the SET value and index 2 is the WHERE id, matching the order of the
        // placeholders in the shared query.
        int _argIndex = 1;
        final String _tmp;
        _tmp = __roomTypeConverter().toBabyListJson(children);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Runs as an UPDATE, so no rows are returned. Only the changed-row count is produced,
            // and it is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUserChildren.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row in one transaction. On an empty table it simply affects zero rows.
  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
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
          // Releasing in an outer finally returns the shared statement whether or not the delete
          // or the transaction failed.
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs as a read outside a transaction (false). A RoomSQLiteQuery is taken from Room's pool
  // before the coroutine starts and must be released when done, which the finally below does.
  @Override
  public Object getAllUsers(final Continuation<? super List<CloudUser>> $completion) {
    final String _sql = "SELECT * FROM CloudUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudUser>>() {
      @Override
      public List<CloudUser> call() throws Exception {
        // The last two arguments mean the cursor is not copied into memory first and no
        // cancellation signal is passed to the query itself, so rows are read straight from the
        // live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once before the loop, so the column order of SELECT
          // * does not matter. A missing column throws at once instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
          final int _cursorIndexOfInvitedPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedPartner");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfUserChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "userChildren");
          final int _cursorIndexOfSharedUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserData");
          final int _cursorIndexOfForumAcceptedRules = CursorUtil.getColumnIndexOrThrow(_cursor, "forumAcceptedRules");
          final int _cursorIndexOfForumSelectedTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "forumSelectedTopics");
          final int _cursorIndexOfInterviewStates = CursorUtil.getColumnIndexOrThrow(_cursor, "interviewStates");
          final int _cursorIndexOfPollStates = CursorUtil.getColumnIndexOrThrow(_cursor, "pollStates");
          final int _cursorIndexOfSurveyStates = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStates");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfShowInviteAcceptedWith = CursorUtil.getColumnIndexOrThrow(_cursor, "showInviteAcceptedWith");
          final int _cursorIndexOfOriginalAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAppUser");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
          final int _cursorIndexOfDidJoinUserPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "didJoinUserPanel");
          // The list is pre-sized from the row count. An empty table returns an empty list, never
          // null.
          final List<CloudUser> _result = new ArrayList<CloudUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloudUser _item;
            final String _tmpId;
            // id is read without an isNull check, following the same non-null rule the adapters
            // enforce when writing.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final CloudUserReceipt _tmpReceipt;
            final String _tmp;
            // A NULL column is passed to the converter as null, and whatever fromReceiptJson
            // returns for null becomes the receipt. The same pattern applies to each converted
            // column below.
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReceipt);
            }
            _tmpReceipt = __roomTypeConverter().fromReceiptJson(_tmp);
            final String _tmpPartner;
            if (_cursor.isNull(_cursorIndexOfPartner)) {
              _tmpPartner = null;
            } else {
              _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
            }
            final String _tmpInvitedPartner;
            if (_cursor.isNull(_cursorIndexOfInvitedPartner)) {
              _tmpInvitedPartner = null;
            } else {
              _tmpInvitedPartner = _cursor.getString(_cursorIndexOfInvitedPartner);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            final Device _tmpDevice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
            }
            _tmpDevice = __roomTypeConverter().fromDeviceJson(_tmp_1);
            final List<Baby> _tmpUserChildren;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserChildren)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserChildren);
            }
            _tmpUserChildren = __roomTypeConverter().fromBabyListJson(_tmp_2);
            final CloudSharedUserData _tmpSharedUserData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedUserData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSharedUserData);
            }
            _tmpSharedUserData = __roomTypeConverter().fromSharedDataJson(_tmp_3);
            final Boolean _tmpForumAcceptedRules;
            final Integer _tmp_4;
            // Reverses the 1/0/NULL encoding. NULL gives null, and any non-zero integer gives
            // true, so a stored 1 reads as true, 0 as false, and even 5 as true.
            if (_cursor.isNull(_cursorIndexOfForumAcceptedRules)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfForumAcceptedRules);
            }
            if (_tmp_4 == null) {
              _tmpForumAcceptedRules = null;
            } else {
              _tmpForumAcceptedRules = _tmp_4 != 0;
            }
            final List<String> _tmpForumSelectedTopics;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForumSelectedTopics)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfForumSelectedTopics);
            }
            _tmpForumSelectedTopics = __roomTypeConverter().fromStringListJson(_tmp_5);
            final List<ContentState> _tmpInterviewStates;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInterviewStates)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInterviewStates);
            }
            // The interview and poll columns are both parsed with fromContentStateListJson,
            // mirroring the shared writer method.
            _tmpInterviewStates = __roomTypeConverter().fromContentStateListJson(_tmp_6);
            final List<ContentState> _tmpPollStates;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPollStates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPollStates);
            }
            _tmpPollStates = __roomTypeConverter().fromContentStateListJson(_tmp_7);
            final List<SurveyState> _tmpSurveyStates;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurveyStates)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurveyStates);
            }
            _tmpSurveyStates = __roomTypeConverter().fromSurveyStateListJson(_tmp_8);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpShowInviteAcceptedWith;
            if (_cursor.isNull(_cursorIndexOfShowInviteAcceptedWith)) {
              _tmpShowInviteAcceptedWith = null;
            } else {
              _tmpShowInviteAcceptedWith = _cursor.getString(_cursorIndexOfShowInviteAcceptedWith);
            }
            final Boolean _tmpOriginalAppUser;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOriginalAppUser)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfOriginalAppUser);
            }
            if (_tmp_9 == null) {
              _tmpOriginalAppUser = null;
            } else {
              _tmpOriginalAppUser = _tmp_9 != 0;
            }
            final String _tmpShareCode;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShareCode = null;
            } else {
              _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
            }
            final Boolean _tmpDidJoinUserPanel;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDidJoinUserPanel)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfDidJoinUserPanel);
            }
            if (_tmp_10 == null) {
              _tmpDidJoinUserPanel = null;
            } else {
              _tmpDidJoinUserPanel = _tmp_10 != 0;
            }
            // The arguments follow CloudUser's constructor order, which is the same as the column
            // order. Reordering either side would silently put values into the wrong fields where
            // the types match.
            _item = new CloudUser(_tmpId,_tmpName,_tmpReceipt,_tmpPartner,_tmpInvitedPartner,_tmpOwner,_tmpDevice,_tmpUserChildren,_tmpSharedUserData,_tmpForumAcceptedRules,_tmpForumSelectedTopics,_tmpInterviewStates,_tmpPollStates,_tmpSurveyStates,_tmpLanguage,_tmpShowInviteAcceptedWith,_tmpOriginalAppUser,_tmpShareCode,_tmpDidJoinUserPanel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled query happens in finally, so both run
          // even when a converter throws partway through the rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads a single user by id. The id is bound before the coroutine starts, and the result is null
  // when no row matches.
  @Override
  public Object getUser(final String id, final Continuation<? super CloudUser> $completion) {
    final String _sql = "SELECT * FROM CloudUser WHERE id = ?";
    // The second argument, 1, is the number of bind parameters, matching the single ? in the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CloudUser>() {
      @Override
      public CloudUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
          final int _cursorIndexOfInvitedPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedPartner");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfUserChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "userChildren");
          final int _cursorIndexOfSharedUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserData");
          final int _cursorIndexOfForumAcceptedRules = CursorUtil.getColumnIndexOrThrow(_cursor, "forumAcceptedRules");
          final int _cursorIndexOfForumSelectedTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "forumSelectedTopics");
          final int _cursorIndexOfInterviewStates = CursorUtil.getColumnIndexOrThrow(_cursor, "interviewStates");
          final int _cursorIndexOfPollStates = CursorUtil.getColumnIndexOrThrow(_cursor, "pollStates");
          final int _cursorIndexOfSurveyStates = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStates");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfShowInviteAcceptedWith = CursorUtil.getColumnIndexOrThrow(_cursor, "showInviteAcceptedWith");
          final int _cursorIndexOfOriginalAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAppUser");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
          final int _cursorIndexOfDidJoinUserPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "didJoinUserPanel");
          final CloudUser _result;
          // Only the first row is read. If more than one row had this id, the others would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final CloudUserReceipt _tmpReceipt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReceipt);
            }
            // Conversion and null handling are the same as in getAllUsers, so any change to
            // decoding a column must be made in both methods.
            _tmpReceipt = __roomTypeConverter().fromReceiptJson(_tmp);
            final String _tmpPartner;
            if (_cursor.isNull(_cursorIndexOfPartner)) {
              _tmpPartner = null;
            } else {
              _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
            }
            final String _tmpInvitedPartner;
            if (_cursor.isNull(_cursorIndexOfInvitedPartner)) {
              _tmpInvitedPartner = null;
            } else {
              _tmpInvitedPartner = _cursor.getString(_cursorIndexOfInvitedPartner);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            final Device _tmpDevice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
            }
            _tmpDevice = __roomTypeConverter().fromDeviceJson(_tmp_1);
            final List<Baby> _tmpUserChildren;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserChildren)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserChildren);
            }
            _tmpUserChildren = __roomTypeConverter().fromBabyListJson(_tmp_2);
            final CloudSharedUserData _tmpSharedUserData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedUserData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSharedUserData);
            }
            _tmpSharedUserData = __roomTypeConverter().fromSharedDataJson(_tmp_3);
            final Boolean _tmpForumAcceptedRules;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfForumAcceptedRules)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfForumAcceptedRules);
            }
            // Same tri-state decoding as getAllUsers: NULL gives null, 0 gives false, and any
            // other value gives true.
            if (_tmp_4 == null) {
              _tmpForumAcceptedRules = null;
            } else {
              _tmpForumAcceptedRules = _tmp_4 != 0;
            }
            final List<String> _tmpForumSelectedTopics;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForumSelectedTopics)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfForumSelectedTopics);
            }
            _tmpForumSelectedTopics = __roomTypeConverter().fromStringListJson(_tmp_5);
            final List<ContentState> _tmpInterviewStates;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInterviewStates)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInterviewStates);
            }
            _tmpInterviewStates = __roomTypeConverter().fromContentStateListJson(_tmp_6);
            final List<ContentState> _tmpPollStates;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPollStates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPollStates);
            }
            _tmpPollStates = __roomTypeConverter().fromContentStateListJson(_tmp_7);
            final List<SurveyState> _tmpSurveyStates;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurveyStates)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurveyStates);
            }
            _tmpSurveyStates = __roomTypeConverter().fromSurveyStateListJson(_tmp_8);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpShowInviteAcceptedWith;
            if (_cursor.isNull(_cursorIndexOfShowInviteAcceptedWith)) {
              _tmpShowInviteAcceptedWith = null;
            } else {
              _tmpShowInviteAcceptedWith = _cursor.getString(_cursorIndexOfShowInviteAcceptedWith);
            }
            final Boolean _tmpOriginalAppUser;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOriginalAppUser)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfOriginalAppUser);
            }
            if (_tmp_9 == null) {
              _tmpOriginalAppUser = null;
            } else {
              _tmpOriginalAppUser = _tmp_9 != 0;
            }
            final String _tmpShareCode;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShareCode = null;
            } else {
              _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
            }
            final Boolean _tmpDidJoinUserPanel;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDidJoinUserPanel)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfDidJoinUserPanel);
            }
            if (_tmp_10 == null) {
              _tmpDidJoinUserPanel = null;
            } else {
              _tmpDidJoinUserPanel = _tmp_10 != 0;
            }
            _result = new CloudUser(_tmpId,_tmpName,_tmpReceipt,_tmpPartner,_tmpInvitedPartner,_tmpOwner,_tmpDevice,_tmpUserChildren,_tmpSharedUserData,_tmpForumAcceptedRules,_tmpForumSelectedTopics,_tmpInterviewStates,_tmpPollStates,_tmpSurveyStates,_tmpLanguage,_tmpShowInviteAcceptedWith,_tmpOriginalAppUser,_tmpShareCode,_tmpDidJoinUserPanel);
          } else {
            // With no matching row, null is returned instead of throwing, so callers must handle a
            // missing user.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the pooled query. Because _statement is bound once outside the
          // callable, each call to getUser acquires its own statement instead of reusing one.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the converter classes this DAO needs from the database. RoomTypeConverter is the only
  // one, and it is the class that __roomTypeConverter() asks the database for.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(RoomTypeConverter.class);
  }

  // Fetches the converter from the database on first call and returns the cached instance
  // afterwards. It is synchronized so that adapter binds and queries running on different threads
  // at the same time share one instance and do not race on the null check.
  private synchronized RoomTypeConverter __roomTypeConverter() {
    if (__roomTypeConverter == null) {
      __roomTypeConverter = __db.getTypeConverter(RoomTypeConverter.class);
    }
    return __roomTypeConverter;
  }
}
