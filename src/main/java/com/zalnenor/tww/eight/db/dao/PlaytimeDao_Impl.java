/*
 * Implements the playtime DAO over a RoomDatabase by running each call as a suspending Room task.
 * The insert binds a DbPlay into a prepared INSERT OR ABORT. The targeted delete and the full
 * delete each reuse a shared compiled DELETE: they acquire it, run it inside a transaction and
 * then release it. getPlays binds the baby id into a pooled query and maps each cursor row into a
 * DbPlay. The writes go through Room's transaction dispatcher, while the read runs without a
 * transaction and carries a cancellation signal.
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

import com.zalnenor.tww.eight.models.DbPlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaytimeDao_Impl implements PlaytimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbPlay> __insertionAdapterOfDbPlay;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlays;

  public PlaytimeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbPlay = new EntityInsertionAdapter<DbPlay>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a DbPlay built with id 0 is written without an
        // explicit key, while any nonzero id is stored as given. OR ABORT makes a key clash throw,
        // and the transaction then rolls back.
        return "INSERT OR ABORT INTO `DbPlay` (`id`,`babyId`,`playtimeId`,`playId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DbPlay value) {
        // The bind positions follow the column list: id, babyId, playtimeId, playId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBabyId());
        stmt.bindLong(3, value.getPlaytimeId());
        stmt.bindLong(4, value.getPlayId());
      }
    };
    this.__preparedStmtOfDeletePlay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must match, so deletePlay(2, 5, 9) leaves a row with babyId 2,
        // playtimeId 5 and playId 8 in place. Every row with the exact triple is removed,
        // duplicates included.
        final String _query = "DELETE FROM DbPlay WHERE babyId = ? AND playtimeId = ? AND playId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPlay";
        return _query;
      }
    };
  }

  @Override
  public Object insertPlay(final DbPlay play, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbPlay.insert(play);
          // If insert throws, this line is skipped and endTransaction rolls back, so a failed
          // insert leaves no row behind.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePlay(final int babyId, final int playtimeId, final int playId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The arguments are bound into the shared statement before it runs, in the order of the
        // WHERE clause placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlay.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, babyId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, playtimeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playId);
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
          // The release sits in the outer finally, so the shared statement returns to the pool
          // even when the delete throws.
          __preparedStmtOfDeletePlay.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPlays(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same acquire, transaction and release sequence as deletePlay, but binds
        // no arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlays.acquire();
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
          __preparedStmtOfDeleteAllPlays.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPlays(final int babyId, final Continuation<? super List<DbPlay>> $completion) {
    final String _sql = "SELECT * FROM DbPlay WHERE babyId = ?";
    // The query has one placeholder; the query object comes from Room's pool and must be released
    // once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    // Cancelling the calling coroutine can use this signal to abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbPlay>>() {
      @Override
      public List<DbPlay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once, and a missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfPlaytimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "playtimeId");
          final int _cursorIndexOfPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "playId");
          // A baby id with no rows yields an empty list.
          final List<DbPlay> _result = new ArrayList<DbPlay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbPlay _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBabyId;
            _tmpBabyId = _cursor.getInt(_cursorIndexOfBabyId);
            final int _tmpPlaytimeId;
            _tmpPlaytimeId = _cursor.getInt(_cursorIndexOfPlaytimeId);
            final int _tmpPlayId;
            _tmpPlayId = _cursor.getInt(_cursorIndexOfPlayId);
            _item = new DbPlay(_tmpId,_tmpBabyId,_tmpPlaytimeId,_tmpPlayId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool on both success and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // DbPlay fields are plain integers, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
