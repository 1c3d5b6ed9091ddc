/*
 * An abstract Room database with seven abstract DAO getters whose bodies Room supplies. The tests
 * open it at schema version 12, read its HadithsModel view, and expect each getter to return the
 * same non-null object on every call.
 */
package com.telribex.bukharisharif;

import androidx.room.RoomDatabase;

import com.telribex.bukharisharif.dao.AraBukhariDao;
import com.telribex.bukharisharif.dao.BenBukhariDao;
import com.telribex.bukharisharif.dao.BookDao;
import com.telribex.bukharisharif.dao.EngBukhariDao;
import com.telribex.bukharisharif.dao.FavoriteDao;
import com.telribex.bukharisharif.dao.HadithDao;
import com.telribex.bukharisharif.dao.LastReadingPositionDao;

/**
 * The hadith reader's database. Room.databaseBuilder finds its implementation, HadithDatabase_Impl,
 * by name.
 */
public abstract class HadithDatabase extends RoomDatabase {
  public abstract BookDao BookDao();

  public abstract FavoriteDao FavoriteDao();

  public abstract LastReadingPositionDao LastReadingPositionDao();

  public abstract EngBukhariDao EngBukhariDao();

  public abstract AraBukhariDao AraBukhariDao();

  public abstract BenBukhariDao BenBukhariDao();

  public abstract HadithDao HadithDao();
}
