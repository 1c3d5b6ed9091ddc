/*
 * Implements the method-less DAO interface by holding the database passed in.
 */
package com.telribex.bukharisharif.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastReadingPositionDao_Impl implements LastReadingPositionDao {
  private final RoomDatabase __db;

  public LastReadingPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Reports no required type converters, since this class runs no queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
