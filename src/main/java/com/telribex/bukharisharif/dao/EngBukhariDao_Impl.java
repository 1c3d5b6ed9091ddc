/*
 * Backs the empty DAO interface, storing the database given to the constructor and nothing else.
 */
package com.telribex.bukharisharif.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EngBukhariDao_Impl implements EngBukhariDao {
  private final RoomDatabase __db;

  public EngBukhariDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // No methods, so no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
