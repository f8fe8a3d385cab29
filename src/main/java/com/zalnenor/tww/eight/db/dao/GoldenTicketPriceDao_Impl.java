/*
 * Implements the query-free golden ticket price DAO; it only stores the database it receives and
 * reports an empty list of required type converters.
 */
package com.zalnenor.tww.eight.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoldenTicketPriceDao_Impl implements GoldenTicketPriceDao {
  private final RoomDatabase __db;

  public GoldenTicketPriceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
