/*
 * Robolectric tests that open the hadith database through Room on real files: fresh creation,
 * reopening, upgrading from version 11 by migration or destructive fallback, clearing, DAO getters
 * and view invalidation. Most tests build through builder, whose shared callback appends create,
 * open and destructive to events in firing order. fill writes one fixed data set through the raw
 * SupportSQLiteDatabase, and rows flattens a cursor into the string that the constants are
 * compared with.
 */
package com.telribex.bukharisharif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HadithDatabaseTest {
  /**
   * Fixed column and row order, so the output of rows lines up with FILLED_VIEW.
   */
  private static final String VIEW_ROWS = "SELECT hadithnumber, text_en, text_ar, text_bn, book_en, is_favorite FROM HadithsModel ORDER BY hadithnumber";

  /**
   * After fill, hadith 1's two favorites rows give is_favorite 2. Hadith 2 has no Bengali row, so
   * text_bn is null, and hadith 3 with empty texts does not appear.
   */
  private static final String FILLED_VIEW = "1,en1,ar1,bn1,Revelation,2;2,en2,ar2,null,Revelation,0";

  /**
   * One number for all six tables plus the view; "0" means all are empty.
   */
  private static final String ROW_COUNT = "SELECT (SELECT count(*) FROM favorites) + (SELECT count(*) FROM last_reading_position)"
      + " + (SELECT count(*) FROM books) + (SELECT count(*) FROM ara_bukhari) + (SELECT count(*) FROM eng_bukhari)"
      + " + (SELECT count(*) FROM ben_bukhari) + (SELECT count(*) FROM HadithsModel)";

  /**
   * JUnit makes a fresh test instance per test, so this starts empty each time.
   */
  private final List<String> events = new ArrayList<>();

  private final RoomDatabase.Callback callback = new RoomDatabase.Callback() {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
      events.add("create");
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      events.add("open");
    }

    @Override
    public void onDestructiveMigration(SupportSQLiteDatabase db) {
      events.add("destructive");
    }
  };

  /**
   * Queries, including invalidation refreshes, run on the calling thread and are allowed on the
   * main thread, so their effects are visible as soon as each call returns.
   */
  private RoomDatabase.Builder<HadithDatabase> builder(String name) {
    return Room.databaseBuilder(RuntimeEnvironment.getApplication(), HadithDatabase.class, name)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).addCallback(callback);
  }

  /**
   * SQL NULL becomes the word null, and a cursor with no rows gives the empty string; the cursor
   * is closed on return.
   */
  private static String rows(Cursor cursor) {
    final StringJoiner rows = new StringJoiner(";");
    try (Cursor c = cursor) {
      while (c.moveToNext()) {
        final StringJoiner row = new StringJoiner(",");
        for (int i = 0; i < c.getColumnCount(); i++) {
          row.add(c.getString(i));
        }
        rows.add(row.toString());
      }
    }
    return rows.toString();
  }

  private static void hadith(SupportSQLiteDatabase db, String table, int hid, int number, String text) {
    // For hid 12, number 2 and text ar2, this binds 12, 2, 2, 'ar2', 'Sahih', '1', '1:2'.
    db.execSQL("INSERT INTO " + table + " VALUES(?, ?, ?, ?, 'Sahih', '1', ?)", new Object[] {hid, number, number, text, "1:" + number});
  }

  // Book 1 holds hadiths 1 and 2, the second without a Bengali text, and hadith 3 whose texts are
  // all empty. Hadith 1 is a favorite twice.
  private static void fill(SupportSQLiteDatabase db) {
    db.execSQL("INSERT INTO books VALUES(?, ?, ?, ?, ?)", new Object[] {7, "Revelation", "Ohi", "Wahy", "1"});
    hadith(db, "eng_bukhari", 1, 1, "en1");
    hadith(db, "eng_bukhari", 2, 2, "en2");
    hadith(db, "eng_bukhari", 3, 3, "");
    hadith(db, "ara_bukhari", 11, 1, "ar1");
    hadith(db, "ara_bukhari", 12, 2, "ar2");
    hadith(db, "ara_bukhari", 13, 3, "");
    hadith(db, "ben_bukhari", 21, 1, "bn1");
    hadith(db, "ben_bukhari", 23, 3, "");
    db.execSQL("INSERT INTO favorites(hadithnumber) VALUES(?), (?)", new Object[] {1, 1});
    db.execSQL("INSERT INTO last_reading_position(reference_book, position) VALUES(?, ?)", new Object[] {1, 5});
  }

  @Test
  public void newFileGetsTablesAndViewJoiningTexts() {
    final HadithDatabase db = builder("build.db").build();
    fill(db.getOpenHelper().getWritableDatabase());
    // Opening a new file fires create, then open.
    assertEquals(List.of("create", "open"), events);
    assertEquals(FILLED_VIEW, rows(db.query(VIEW_ROWS, null)));
  }

  @Test
  public void openKeepsRowsAndRefusesAnotherSchema() {
    HadithDatabase db = builder("check.db").build();
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    fill(sql);
    db.close();
    db = builder("check.db").build();
    // Reopening a file at the current version keeps the rows and fires only open.
    assertEquals(FILLED_VIEW, rows(db.query(VIEW_ROWS, null)));
    assertEquals(List.of("create", "open", "open"), events);

    // Version 11 lacked the view.
    sql = db.getOpenHelper().getWritableDatabase();
    // The view's CREATE statement, kept so both migrations can restore it.
    final String view = rows(sql.query("SELECT sql FROM sqlite_master WHERE name = ?", new Object[] {"HadithsModel"}));
    sql.execSQL("DROP VIEW HadithsModel");
    sql.setVersion(11);
    db.close();
    final Migration wrong = new Migration(11, 12) {
      @Override
      public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(view);
        db.execSQL("ALTER TABLE favorites ADD COLUMN note TEXT");
      }
    };
    // Room validates the migrated schema; the extra note column makes favorites differ from its
    // entity, so the open fails.
    final IllegalStateException refused = assertThrows(IllegalStateException.class,
        () -> builder("check.db").addMigrations(wrong).build().getOpenHelper().getWritableDatabase());
    assertTrue(refused.getMessage(), refused.getMessage().contains("favorites(com.telribex.bukharisharif.model.FavoritesModel)"));
    final Migration right = new Migration(11, 12) {
      @Override
      public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(view);
      }
    };
    // The rejected upgrade left the file at version 11 without the note column, so this migration
    // runs cleanly and the rows are intact.
    db = builder("check.db").addMigrations(right).build();
    assertEquals(FILLED_VIEW, rows(db.query(VIEW_ROWS, null)));

    // A stored identity hash other than Room's own makes the next open fail even at the same
    // version.
    db.getOpenHelper().getWritableDatabase().execSQL("UPDATE room_master_table SET identity_hash = ?", new Object[] {"another"});
    db.close();
    assertThrows(IllegalStateException.class, () -> builder("check.db").build().getOpenHelper().getWritableDatabase());
  }

  @Test
  public void olderFileIsRebuiltOnlyWithDestructiveFallback() {
    HadithDatabase db = builder("old.db").build();
    final SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    fill(sql);
    sql.setVersion(11);
    db.close();
    // An older version with neither a migration nor a fallback cannot be opened.
    assertThrows(IllegalStateException.class, () -> builder("old.db").build().getOpenHelper().getWritableDatabase());
    db = builder("old.db").fallbackToDestructiveMigration().build();
    assertEquals("0", rows(db.query(ROW_COUNT, null)));
    // The failed open fired nothing; the fallback rebuilds the file empty and fires destructive
    // instead of create.
    assertEquals(List.of("create", "open", "destructive", "open"), events);
  }

  @Test
  public void clearAllTablesEmptiesTablesOffTheMainThreadOnly() throws InterruptedException {
    // Without allowMainThreadQueries, clearAllTables is checked against the main thread, which the
    // Robolectric test thread is.
    final HadithDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HadithDatabase.class, "clear.db")
        .setQueryExecutor(Runnable::run).build();
    final SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    fill(sql);
    final Thread worker = new Thread(db::clearAllTables);
    worker.start();
    worker.join();
    // Read through the raw database, since db.query would hit the same main-thread check.
    assertEquals("0", rows(sql.query(ROW_COUNT)));
    final IllegalStateException refused = assertThrows(IllegalStateException.class, db::clearAllTables);
    assertTrue(refused.getMessage(), refused.getMessage().contains("main thread"));
  }

  @Test
  public void eachDaoGetterReturnsOneInstance() {
    final HadithDatabase db = builder("dao.db").build();
    final List<Supplier<Object>> getters = List.of(db::BookDao, db::FavoriteDao, db::LastReadingPositionDao,
        db::EngBukhariDao, db::AraBukhariDao, db::BenBukhariDao, db::HadithDao);
    for (Supplier<Object> getter : getters) {
      final Object dao = getter.get();
      assertNotNull(dao);
      assertSame(dao, getter.get());
    }
  }

  @Test
  public void hadithsModelObserversHearFavoritesNotReadingPosition() {
    final HadithDatabase db = builder("observe.db").build();
    final SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    final List<Set<String>> told = new ArrayList<>();
    db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("HadithsModel") {
      @Override
      public void onInvalidated(Set<String> tables) {
        told.add(tables);
      }
    });
    // Ending a Room transaction triggers the invalidation refresh, which the inline executor runs
    // before runInTransaction returns.
    db.runInTransaction(() -> sql.execSQL("INSERT INTO last_reading_position(reference_book, position) VALUES(?, ?)", new Object[] {1, 5}));
    assertEquals(List.of(), told);
    db.runInTransaction(() -> sql.execSQL("INSERT INTO favorites(hadithnumber) VALUES(?)", new Object[] {1}));
    // Only the favorites write reaches the view's observer, and it reports the changed table, not
    // the view.
    assertEquals(List.of(Set.of("favorites")), told);
  }
}
