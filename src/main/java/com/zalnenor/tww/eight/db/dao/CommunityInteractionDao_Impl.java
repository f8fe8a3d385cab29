/*
 * Implements the interaction DAO over a RoomDatabase by running each call as a suspending Room
 * task. The insert binds one entity into a prepared INSERT OR REPLACE inside a transaction. The
 * wipe reuses one shared DELETE statement, which it acquires before the transaction and releases
 * afterwards. The read takes a query from Room's pool, walks the cursor and maps each row into a
 * new CommunityContentInteraction. Its finally block closes the cursor and returns the query on
 * success or failure.
 */
package com.zalnenor.tww.eight.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnenor.tww.eight.models.community.CommunityContentInteraction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityInteractionDao_Impl implements CommunityInteractionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityContentInteraction> __insertionAdapterOfCommunityContentInteraction;

  // This compiled DELETE is reused across calls when it is free, so every acquire must be paired
  // with a release for it to return to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInteractions;

  public CommunityInteractionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityContentInteraction = new EntityInsertionAdapter<CommunityContentInteraction>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes a row that clashes on a unique key and then writes the new one, so
        // inserting the same key twice leaves a single row.
        return "INSERT OR REPLACE INTO `PollInteraction` (`id`,`answer`,`seen`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final CommunityContentInteraction value) {
        stmt.bindString(1, value.getId());
        // A null answer is stored as SQL NULL, which the isNull check in getAllInteractions turns
        // back into null.
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnswer());
        }
        // The type property is written to the seen column and the timestamp to the date column,
        // and the cursor mapping below reads those same columns back.
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllInteractions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PollInteraction";
        return _query;
      }
    };
  }

  @Override
  public Object insertInteraction(final CommunityContentInteraction interaction,
      final Continuation<? super Unit> $completion) {
    // Passing true marks this as a write that runs on Room's transaction dispatcher; the suspend
    // call resumes with the callable's result or its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityContentInteraction.insert(interaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllInteractions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInteractions.acquire();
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
          __preparedStmtOfDeleteAllInteractions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllInteractions(
      final Continuation<? super List<CommunityContentInteraction>> $completion) {
    final String _sql = "SELECT * FROM PollInteraction";
    // The count is zero because the SQL has no placeholders; the pooled query is released after
    // the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without a transaction, and the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommunityContentInteraction>>() {
      @Override
      public List<CommunityContentInteraction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop, and a missing column throws
          // instead of mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The row count presizes the list, and an empty table yields an empty list rather than
          // null.
          final List<CommunityContentInteraction> _result = new ArrayList<CommunityContentInteraction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommunityContentInteraction _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new CommunityContentInteraction(_tmpId,_tmpAnswer,_tmpType,_tmpTimestamp);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
