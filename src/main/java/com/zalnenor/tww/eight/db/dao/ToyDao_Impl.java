/*
 * Implements the toy DAO over a RoomDatabase, with each call run as a suspending Room task. The
 * wipe reuses a shared compiled DELETE inside a transaction. The read maps cursor rows into Toy
 * objects. The insert compiles a fresh INSERT statement on each call, binds the toy and returns
 * the row id that executeInsert reports.
 */
package com.zalnenor.tww.eight.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToyDao_Impl implements ToyDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllToys;

  public ToyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllToys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Toy";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAllToys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllToys.acquire();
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
          __preparedStmtOfDeleteAllToys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllToys(final Continuation<? super List<com.zalnenor.tww.eight.models.Toy>> $completion) {
    // The query has no placeholders; the pooled query is released after the cursor has been read.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Toy", 0);
    return CoroutinesRoom.execute(__db, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<com.zalnenor.tww.eight.models.Toy>>() {
      @Override
      public List<com.zalnenor.tww.eight.models.Toy> call() throws Exception {
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // The list starts empty and grows as rows are read, so an empty table gives an empty
          // list.
          final java.util.ArrayList<com.zalnenor.tww.eight.models.Toy> _result = new java.util.ArrayList<>();
          while (_cursor.moveToNext()) {
            // Column indexes are looked up again on every row. isActive and isSelected are stored
            // as integers, and any nonzero value reads back as true.
            _result.add(new com.zalnenor.tww.eight.models.Toy(
                _cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
                _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("isActive")) != 0,
                _cursor.getInt(_cursor.getColumnIndexOrThrow("isSelected")) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertToy(final com.zalnenor.tww.eight.models.Toy toy, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A new statement is compiled inside the transaction on each call and closed in the
          // finally below. nullif turns an id of 0 into NULL, and OR ABORT makes a key clash throw
          // and roll the transaction back.
          final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR ABORT INTO `Toy` (`id`,`name`,`isActive`,`isSelected`) VALUES (nullif(?, 0),?,?,?)");
          try {
            _stmt.bindLong(1, toy.getId());
            _stmt.bindString(2, toy.getName());
            // The booleans are written as 1 or 0 to match the nonzero test in getAllToys.
            _stmt.bindLong(3, toy.isActive() ? 1 : 0);
            _stmt.bindLong(4, toy.isSelected() ? 1 : 0);
            // executeInsert gives the SQLite row id of the new row, which becomes the result of
            // the suspend call.
            final long _id = _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return _id;
          } finally {
            _stmt.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Toy fields are plain strings, integers and booleans, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
