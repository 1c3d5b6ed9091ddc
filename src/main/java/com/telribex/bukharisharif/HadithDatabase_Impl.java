/*
 * Sets up the SQLite database behind HadithDatabase through Room. It creates six tables, plus a
 * view that joins the three hadith-text tables with books and favorites. On open it checks an
 * existing file against that schema, and it hands out one lazily built DAO per interface.
 * createOpenHelper wires a delegate whose createAllTables, onValidateSchema, onOpen and migration
 * hooks Room calls at the matching lifecycle stage. createInvalidationTracker names the watched
 * tables and the tables behind the view, so observers of the view are told when those tables
 * change; every DAO shares this database object.
 */
package com.telribex.bukharisharif;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telribex.bukharisharif.dao.AraBukhariDao;
import com.telribex.bukharisharif.dao.AraBukhariDao_Impl;
import com.telribex.bukharisharif.dao.BenBukhariDao;
import com.telribex.bukharisharif.dao.BenBukhariDao_Impl;
import com.telribex.bukharisharif.dao.BookDao;
import com.telribex.bukharisharif.dao.BookDao_Impl;
import com.telribex.bukharisharif.dao.EngBukhariDao;
import com.telribex.bukharisharif.dao.EngBukhariDao_Impl;
import com.telribex.bukharisharif.dao.FavoriteDao;
import com.telribex.bukharisharif.dao.FavoriteDao_Impl;
import com.telribex.bukharisharif.dao.HadithDao;
import com.telribex.bukharisharif.dao.HadithDao_Impl;
import com.telribex.bukharisharif.dao.LastReadingPositionDao;
import com.telribex.bukharisharif.dao.LastReadingPositionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HadithDatabase_Impl extends HadithDatabase {
  // Each DAO field starts null and is filled once by its getter below; volatile lets the unlocked
  // fast-path read see an instance published by another thread inside the synchronized block.
  private volatile BookDao _bookDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile LastReadingPositionDao _lastReadingPositionDao;

  private volatile EngBukhariDao _engBukhariDao;

  private volatile AraBukhariDao _araBukhariDao;

  private volatile BenBukhariDao _benBukhariDao;

  private volatile HadithDao _hadithDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version Room compares with the file's
    // version to decide between create, migrate or open. The two strings after the delegate are
    // identity hashes RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses IF NOT EXISTS, so running this on a file that already holds some of the
        // tables does not fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`favorite_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hadithnumber` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_reading_position` (`last_reading_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference_book` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        // books keys on bid, but the view joins it through the TEXT column reference_book, which
        // has no unique constraint; two books rows sharing a reference_book value would duplicate
        // each matching hadith row in the view.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`bid` INTEGER NOT NULL, `name_en` TEXT, `name_bn` TEXT, `name_ar` TEXT, `reference_book` TEXT, PRIMARY KEY(`bid`))");
        // The three text tables share one column layout and are matched to each other only by
        // hadithnumber, not by hid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ara_bukhari` (`hid` INTEGER NOT NULL, `hadithnumber` INTEGER NOT NULL, `arabicnumber` INTEGER NOT NULL, `text` TEXT, `grades` TEXT, `reference_book` TEXT, `reference_hadith` TEXT, PRIMARY KEY(`hid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eng_bukhari` (`hid` INTEGER NOT NULL, `hadithnumber` INTEGER NOT NULL, `arabicnumber` INTEGER NOT NULL, `text` TEXT, `grades` TEXT, `reference_book` TEXT, `reference_hadith` TEXT, PRIMARY KEY(`hid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ben_bukhari` (`hid` INTEGER NOT NULL, `hadithnumber` INTEGER NOT NULL, `arabicnumber` INTEGER NOT NULL, `text` TEXT, `grades` TEXT, `reference_book` TEXT, `reference_hadith` TEXT, PRIMARY KEY(`hid`))");
        // eng_bukhari drives the view, so a hadith with no English row never appears, while a
        // missing Arabic or Bengali row just leaves text_ar or text_bn NULL. is_favorite counts
        // matching favorites rows: 0 when not marked, 1 once marked, and 2 if the same
        // hadithnumber was inserted twice, since favorites has no unique constraint on it. In the
        // WHERE clause a NULL text gives a NULL comparison, so a NULL text cannot keep a row by
        // itself. This SQL must stay character-for-character equal to the text given to ViewInfo
        // in onValidateSchema, or validation fails on every open.
        _db.execSQL("CREATE VIEW `HadithsModel` AS select \n"
                + "eng_bukhari.hid,\n"
                + "eng_bukhari.hadithnumber,\n"
                + "eng_bukhari.arabicnumber,\n"
                + "eng_bukhari.grades,\n"
                + "eng_bukhari.reference_book,\n"
                + "eng_bukhari.reference_hadith,\n"
                + "ben_bukhari.text as text_bn,\n"
                + "ara_bukhari.text as text_ar,\n"
                + "eng_bukhari.text as text_en,"
                + "books.name_en as book_en,"
                + "books.name_ar as book_ar,"
                + "books.name_bn as book_bn,"
                + "(select count(favorite_id) from favorites where favorites.hadithnumber = eng_bukhari.hadithnumber) as is_favorite\n"
                + "from eng_bukhari\n"
                + "left join ara_bukhari on eng_bukhari.hadithnumber = ara_bukhari.hadithnumber\n"
                + "left join ben_bukhari on eng_bukhari.hadithnumber = ben_bukhari.hadithnumber "
                + "left join books on eng_bukhari.reference_book = books.reference_book "
                + "where (text_bn !=\"\" or text_ar !=\"\" or text_en !=\"\")");
        // room_master_table holds the identity hash at the fixed row id 42; INSERT OR REPLACE lets
        // a rerun overwrite that row instead of failing on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e3b96c7456fdbea22ad944ca1ccbb2d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a partly built file can still be cleared before
        // createAllTables rebuilds it.
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `last_reading_position`");
        _db.execSQL("DROP TABLE IF EXISTS `books`");
        _db.execSQL("DROP TABLE IF EXISTS `ara_bukhari`");
        _db.execSQL("DROP TABLE IF EXISTS `eng_bukhari`");
        _db.execSQL("DROP TABLE IF EXISTS `ben_bukhari`");
        _db.execSQL("DROP VIEW IF EXISTS `HadithsModel`");
        // mCallbacks may be null when no callbacks were registered on the builder, hence the
        // guard; the index loop avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables works against a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration runs; onPostMigrate below adds nothing
        // back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value; position 1 marks the single key column and 0 marks columns outside the key.
        _columnsFavorites.put("favorite_id", new TableInfo.Column("favorite_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("hadithnumber", new TableInfo.Column("hadithnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the file must have none on this table, because
        // TableInfo equality also compares these sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
        if (! _infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.telribex.bukharisharif.model.FavoritesModel).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsLastReadingPosition = new HashMap<String, TableInfo.Column>(3);
        _columnsLastReadingPosition.put("last_reading_id", new TableInfo.Column("last_reading_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastReadingPosition.put("reference_book", new TableInfo.Column("reference_book", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastReadingPosition.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastReadingPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastReadingPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastReadingPosition = new TableInfo("last_reading_position", _columnsLastReadingPosition, _foreignKeysLastReadingPosition, _indicesLastReadingPosition);
        final TableInfo _existingLastReadingPosition = TableInfo.read(_db, "last_reading_position");
        if (! _infoLastReadingPosition.equals(_existingLastReadingPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "last_reading_position(com.telribex.bukharisharif.model.LastReadingPositionModel).\n"
                  + " Expected:\n" + _infoLastReadingPosition + "\n"
                  + " Found:\n" + _existingLastReadingPosition);
        }
        // name_en, name_bn, name_ar and reference_book are nullable here, which matches the CREATE
        // TABLE above that omits NOT NULL for them.
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(5);
        _columnsBooks.put("bid", new TableInfo.Column("bid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("name_bn", new TableInfo.Column("name_bn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("name_ar", new TableInfo.Column("name_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("reference_book", new TableInfo.Column("reference_book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(_db, "books");
        if (! _infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "books(com.telribex.bukharisharif.model.BooksModel).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsAraBukhari = new HashMap<String, TableInfo.Column>(7);
        _columnsAraBukhari.put("hid", new TableInfo.Column("hid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAraBukhari.put("hadithnumber", new TableInfo.Column("hadithnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAraBukhari.put("arabicnumber", new TableInfo.Column("arabicnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAraBukhari.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAraBukhari.put("grades", new TableInfo.Column("grades", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAraBukhari.put("reference_book", new TableInfo.Column("reference_book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAraBukhari.put("reference_hadith", new TableInfo.Column("reference_hadith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAraBukhari = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAraBukhari = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAraBukhari = new TableInfo("ara_bukhari", _columnsAraBukhari, _foreignKeysAraBukhari, _indicesAraBukhari);
        final TableInfo _existingAraBukhari = TableInfo.read(_db, "ara_bukhari");
        if (! _infoAraBukhari.equals(_existingAraBukhari)) {
          return new RoomOpenHelper.ValidationResult(false, "ara_bukhari(com.telribex.bukharisharif.model.AraBukhariModel).\n"
                  + " Expected:\n" + _infoAraBukhari + "\n"
                  + " Found:\n" + _existingAraBukhari);
        }
        final HashMap<String, TableInfo.Column> _columnsEngBukhari = new HashMap<String, TableInfo.Column>(7);
        _columnsEngBukhari.put("hid", new TableInfo.Column("hid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBukhari.put("hadithnumber", new TableInfo.Column("hadithnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBukhari.put("arabicnumber", new TableInfo.Column("arabicnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBukhari.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBukhari.put("grades", new TableInfo.Column("grades", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBukhari.put("reference_book", new TableInfo.Column("reference_book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngBukhari.put("reference_hadith", new TableInfo.Column("reference_hadith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngBukhari = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngBukhari = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngBukhari = new TableInfo("eng_bukhari", _columnsEngBukhari, _foreignKeysEngBukhari, _indicesEngBukhari);
        final TableInfo _existingEngBukhari = TableInfo.read(_db, "eng_bukhari");
        if (! _infoEngBukhari.equals(_existingEngBukhari)) {
          return new RoomOpenHelper.ValidationResult(false, "eng_bukhari(com.telribex.bukharisharif.model.EngBukhariModel).\n"
                  + " Expected:\n" + _infoEngBukhari + "\n"
                  + " Found:\n" + _existingEngBukhari);
        }
        final HashMap<String, TableInfo.Column> _columnsBenBukhari = new HashMap<String, TableInfo.Column>(7);
        _columnsBenBukhari.put("hid", new TableInfo.Column("hid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenBukhari.put("hadithnumber", new TableInfo.Column("hadithnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenBukhari.put("arabicnumber", new TableInfo.Column("arabicnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenBukhari.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenBukhari.put("grades", new TableInfo.Column("grades", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenBukhari.put("reference_book", new TableInfo.Column("reference_book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenBukhari.put("reference_hadith", new TableInfo.Column("reference_hadith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenBukhari = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenBukhari = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenBukhari = new TableInfo("ben_bukhari", _columnsBenBukhari, _foreignKeysBenBukhari, _indicesBenBukhari);
        final TableInfo _existingBenBukhari = TableInfo.read(_db, "ben_bukhari");
        if (! _infoBenBukhari.equals(_existingBenBukhari)) {
          return new RoomOpenHelper.ValidationResult(false, "ben_bukhari(com.telribex.bukharisharif.model.BenBukhariModel).\n"
                  + " Expected:\n" + _infoBenBukhari + "\n"
                  + " Found:\n" + _existingBenBukhari);
        }
        // ViewInfo compares the stored CREATE VIEW text itself, so this concatenation must produce
        // exactly the string executed in createAllTables, including the newlines and the spaces
        // before left join and where.
        final ViewInfo _infoHadithsModel = new ViewInfo("HadithsModel", "CREATE VIEW `HadithsModel` AS select \n"
                + "eng_bukhari.hid,\n"
                + "eng_bukhari.hadithnumber,\n"
                + "eng_bukhari.arabicnumber,\n"
                + "eng_bukhari.grades,\n"
                + "eng_bukhari.reference_book,\n"
                + "eng_bukhari.reference_hadith,\n"
                + "ben_bukhari.text as text_bn,\n"
                + "ara_bukhari.text as text_ar,\n"
                + "eng_bukhari.text as text_en,books.name_en as book_en,books.name_ar as book_ar,books.name_bn as book_bn,(select count(favorite_id) from favorites where favorites.hadithnumber = eng_bukhari.hadithnumber) as is_favorite\n"
                + "from eng_bukhari\n"
                + "left join ara_bukhari on eng_bukhari.hadithnumber = ara_bukhari.hadithnumber\n"
                + "left join ben_bukhari on eng_bukhari.hadithnumber = ben_bukhari.hadithnumber left join books on eng_bukhari.reference_book = books.reference_book where (text_bn !=\"\" or text_ar !=\"\" or text_en !=\"\")");
        final ViewInfo _existingHadithsModel = ViewInfo.read(_db, "HadithsModel");
        if (! _infoHadithsModel.equals(_existingHadithsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HadithsModel(com.telribex.bukharisharif.model.HadithsModel).\n"
                  + " Expected:\n" + _infoHadithsModel + "\n"
                  + " Found:\n" + _existingHadithsModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2e3b96c7456fdbea22ad944ca1ccbb2d", "d43c1f3d20c11c7780c7681da374a5d7");
    // The helper is built from the caller's context and file name with the Room callback attached;
    // the factory in the configuration decides which SQLite helper implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables are declared, so the shadow-table map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view key is lowercase because the tracker looks up view names in lowercase. Mapping it
    // to its five source tables means a write to any of them, such as adding a favorite, notifies
    // observers of the view. last_reading_position is left out because the view does not read it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    HashSet<String> _tables_1 = new HashSet<String>(5);
    _tables_1.add("favorites");
    _tables_1.add("eng_bukhari");
    _tables_1.add("ara_bukhari");
    _tables_1.add("ben_bukhari");
    _tables_1.add("books");
    _viewTables.put("hadithsmodel", _tables_1);
    // The final varargs list names all six real tables; the view is not listed because changes are
    // tracked on the tables it reads from.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites","last_reading_position","books","ara_bukhari","eng_bukhari","ben_bukhari");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so either all rows go or none do; the view needs
      // no delete because it holds no rows of its own.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `last_reading_position`");
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `ara_bukhari`");
      _db.execSQL("DELETE FROM `eng_bukhari`");
      _db.execSQL("DELETE FROM `ben_bukhari`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws, and without setTransactionSuccessful that
      // rolls the deletes back.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deleted pages are written into the main file before
      // any VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open; in that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastReadingPositionDao.class, LastReadingPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EngBukhariDao.class, EngBukhariDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AraBukhariDao.class, AraBukhariDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BenBukhariDao.class, BenBukhariDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HadithDao.class, HadithDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookDao BookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public FavoriteDao FavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public LastReadingPositionDao LastReadingPositionDao() {
    if (_lastReadingPositionDao != null) {
      return _lastReadingPositionDao;
    } else {
      synchronized(this) {
        if(_lastReadingPositionDao == null) {
          _lastReadingPositionDao = new LastReadingPositionDao_Impl(this);
        }
        return _lastReadingPositionDao;
      }
    }
  }

  @Override
  public EngBukhariDao EngBukhariDao() {
    if (_engBukhariDao != null) {
      return _engBukhariDao;
    } else {
      synchronized(this) {
        if(_engBukhariDao == null) {
          _engBukhariDao = new EngBukhariDao_Impl(this);
        }
        return _engBukhariDao;
      }
    }
  }

  @Override
  public AraBukhariDao AraBukhariDao() {
    if (_araBukhariDao != null) {
      return _araBukhariDao;
    } else {
      synchronized(this) {
        if(_araBukhariDao == null) {
          _araBukhariDao = new AraBukhariDao_Impl(this);
        }
        return _araBukhariDao;
      }
    }
  }

  @Override
  public BenBukhariDao BenBukhariDao() {
    if (_benBukhariDao != null) {
      return _benBukhariDao;
    } else {
      synchronized(this) {
        if(_benBukhariDao == null) {
          _benBukhariDao = new BenBukhariDao_Impl(this);
        }
        return _benBukhariDao;
      }
    }
  }

  @Override
  public HadithDao HadithDao() {
    if (_hadithDao != null) {
      return _hadithDao;
    } else {
      synchronized(this) {
        if(_hadithDao == null) {
          // HadithDao_Impl receives this database like the others, so its queries on the view go
          // through the same helper and invalidation tracker.
          _hadithDao = new HadithDao_Impl(this);
        }
        return _hadithDao;
      }
    }
  }
}
