/*
 * Implements the SQLDatabase contract on top of Room at schema version 14. It builds the SQLite
 * open helper whose callback creates, drops, opens and validates the tables, and it registers
 * those tables with an invalidation tracker. It also deletes all rows on request and hands out one
 * lazily built DAO per data type. Room's base class calls createOpenHelper and
 * createInvalidationTracker while setting up, then reads getRequiredTypeConverters,
 * getRequiredAutoMigrationSpecs and getAutoMigrations to finish its configuration. The open
 * callback stores the opened handle in mDatabase before starting the tracker, so DAO work and
 * change tracking run against the handle the helper opened, and every DAO is constructed with this
 * database.
 */
package com.minolix.hp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minolix.hp.db.entity.TorviMexConversationDao;
import com.minolix.hp.db.entity.TorviMexConversationDao_Impl;
import com.minolix.hp.db.entity.TorviMexFaqDao;
import com.minolix.hp.db.entity.TorviMexFaqDao_Impl;
import com.minolix.hp.db.entity.TorviMexMessageDao;
import com.minolix.hp.db.entity.TorviMexMessageDao_Impl;
import com.minolix.hp.db.entity.ArticlesContentDao;
import com.minolix.hp.db.entity.ArticlesContentDao_Impl;
import com.minolix.hp.db.entity.ArticlesDao;
import com.minolix.hp.db.entity.ArticlesDao_Impl;
import com.minolix.hp.db.entity.BloodGlucoseDao;
import com.minolix.hp.db.entity.BloodGlucoseDao_Impl;
import com.minolix.hp.db.entity.BloodPressureDao;
import com.minolix.hp.db.entity.BloodPressureDao_Impl;
import com.minolix.hp.db.entity.ClockDao;
import com.minolix.hp.db.entity.ClockDao_Impl;
import com.minolix.hp.db.entity.DreamDao;
import com.minolix.hp.db.entity.DreamDao_Impl;
import com.minolix.hp.db.entity.DrinkWaterDao;
import com.minolix.hp.db.entity.DrinkWaterDao_Impl;
import com.minolix.hp.db.entity.FaqDao;
import com.minolix.hp.db.entity.FaqDao_Impl;
import com.minolix.hp.db.entity.HeartRateDao;
import com.minolix.hp.db.entity.HeartRateDao_Impl;
import com.minolix.hp.db.entity.NewsDao;
import com.minolix.hp.db.entity.NewsDao_Impl;
import com.minolix.hp.db.entity.NewsPushStatusDao;
import com.minolix.hp.db.entity.NewsPushStatusDao_Impl;
import com.minolix.hp.db.entity.NewsSourceDao;
import com.minolix.hp.db.entity.NewsSourceDao_Impl;
import com.minolix.hp.db.entity.SleepDao;
import com.minolix.hp.db.entity.SleepDao_Impl;
import com.minolix.hp.db.entity.StepDao;
import com.minolix.hp.db.entity.StepDao_Impl;
import com.minolix.hp.db.entity.TreatmentsDao;
import com.minolix.hp.db.entity.TreatmentsDao_Impl;

import messages.StringDecoder;

import app.database.migrations.Migration1To2;
import app.database.migrations.Migration2To3;
import app.database.migrations.Migration3To4;
import app.database.migrations.Migration4To5;
import app.database.migrations.Migration5To6;
import app.database.migrations.Migration6To7;
import app.database.migrations.Migration7To8;
import app.database.migrations.Migration8To9Or10To11;
import app.database.migrations.Migration9To10Or11To12;
import app.database.migrations.Migration12To13;
import app.database.migrations.Migration13To14;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so code added here will not
 * report those warnings either. The class is final and overrides the DAO accessors declared by
 * SQLDatabase, each backed by one of the volatile fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  public static final int MARKER;
  // Cached DAO instances, one per accessor method below. Each starts null and is assigned at most
  // once by its getter, inside a block synchronized on this database. Volatile makes the fully
  // constructed object visible to threads that read the field without taking the lock. Because
  // every getter tests its field first, a non-null value here is what all later calls return.
  public volatile BloodPressureDao_Impl bloodPressureDao;
  public volatile HeartRateDao_Impl heartRateDao;
  public volatile ArticlesDao_Impl articlesDao;
  public volatile ArticlesContentDao_Impl articlesContentDao;
  public volatile BloodGlucoseDao_Impl bloodGlucoseDao;
  public volatile NewsSourceDao_Impl newsSourceDao;
  public volatile NewsDao_Impl newsDao;
  public volatile NewsPushStatusDao_Impl newsPushStatusDao;
  public volatile TreatmentsDao_Impl treatmentsDao;
  public volatile SleepDao_Impl sleepDao;
  public volatile StepDao_Impl stepDao;
  public volatile DrinkWaterDao_Impl drinkWaterDao;
  public volatile FaqDao_Impl faqDao;
  public volatile ClockDao_Impl clockDao;
  public volatile TorviMexFaqDao_Impl torviMexFaqDao;
  public volatile TorviMexMessageDao_Impl torviMexMessageDao;
  public volatile TorviMexConversationDao_Impl torviMexConversationDao;
  public volatile DreamDao_Impl dreamDao;

  static {
    MARKER = 0;
  }

  // Room calls this while initializing the database, passing the builder's configuration. It wraps
  // a RoomOpenHelper around the schema delegate below, then asks the configured factory to build
  // the helper that actually opens the file. The returned helper does not open anything yet, so no
  // disk work happens until a readable or writable database is first requested.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 14 given to Delegate is the schema version this code expects. When the file on disk is
    // older, RoomOpenHelper searches the migrations Room collected, including those from
    // getAutoMigrations, for a path up to 14. A file already at 14 only has its identity checked.
    // The two decoded strings after the delegate are RoomOpenHelper's identity hash and legacy
    // hash, which it compares with the hash stored in the database to detect a schema that changed
    // without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      // Runs on a new database, and again after dropAllTables during a destructive migration, to
      // build the full schema with 28 statements in the order listed. A statement that refers to
      // an object created by another must stay after it. A new table needs its statement here, and
      // also a block in onValidateSchema, a name in createInvalidationTracker, and statements in
      // dropAllTables and clearAllTables. Without all of these, validation, change tracking or
      // clearing will not cover it.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each line passes one decoded statement to execSQL, which throws if SQLite rejects it.
        // SQLiteOpenHelper runs creation inside a transaction, so an exception part way through
        // rolls back the statements before it, and the open attempt fails instead of leaving a
        // half-built schema.
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("",""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
      }

      // Used for destructive migration, when no migration path reaches version 14 and the builder
      // allowed destructive fallback. RoomOpenHelper calls this and then createAllTables. All 22
      // drop statements run before any callback is told, so onDestructiveMigration handlers see a
      // database whose old tables are already gone and can rely on the recreated schema that
      // follows.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        int marker = SQLDatabase_Impl.MARKER;
        // mCallbacks holds the RoomDatabase.Callback list registered on the builder and is null
        // when none were added, hence the null check. The loop reads the size once and notifies
        // callbacks in registration order on the same database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables has built a new database, so callbacks can
      // seed rows into tables that already exist. The method does no schema work of its own; it
      // only forwards the event.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        int marker = SQLDatabase_Impl.MARKER;
        // Same null-safe, in-order notification as in dropAllTables, but calling each callback's
        // onCreate with the freshly created database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the database, after any create or migrate step has
      // finished. The order matters. mDatabase is assigned first, so the base class has the
      // handle. The decoded statement then runs on that connection before the invalidation tracker
      // is set up against it. Callbacks come last, so their onOpen sees a fully prepared database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        int marker = SQLDatabase_Impl.MARKER;
        mDatabase = db;
        db.execSQL(StringDecoder.decode("", ""));
        // Sets up the invalidation tracker's bookkeeping on this connection, using the table names
        // given in createInvalidationTracker. Only tables named there can be observed, so this
        // must run after mDatabase is set and before callbacks or DAOs start relying on change
        // notifications.
        internalInitInvalidationTracker(db);
        // Callbacks are notified only after tracking is ready, in registration order. A callback
        // that writes here goes through the same tracked connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before any migration step runs. DBUtil.dropFtsSyncTriggers removes Room's full-text
      // content sync triggers, so statements that alter or rebuild tables do not fire stale
      // triggers. If no such triggers exist, the call changes nothing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs here after migrations. RoomOpenHelper has already checked the migrated schema
      // with onValidateSchema just before calling this, and it records the new identity hash
      // afterwards.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the schema this code expects with what the database actually contains, one table
      // at a time. RoomOpenHelper calls it after migrating and whenever it cannot rely on the
      // stored identity hash alone. For each table it builds a TableInfo from column, foreign key
      // and index descriptions and compares it with TableInfo.read, which inspects the live table.
      // The first mismatch returns an invalid result at once, so later tables go unchecked.
      // RoomOpenHelper then throws, and the open fails instead of running DAO queries against a
      // wrong layout.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // First table: 9 columns, all NOT NULL, none with a default. Column arguments are name,
        // SQL type, notNull, primary key position, default value and origin. Position 1 marks the
        // single primary key column and 0 marks columns outside the key. Adding, renaming or
        // dropping a column, or changing its type affinity or nullability, makes equals fail for
        // this table.
        final HashMap<String, TableInfo.Column> _columns0 = new HashMap<String, TableInfo.Column>(9);
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the live table must also have none. An index added
        // to this table by other code would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeys0 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices0 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info0 = new TableInfo(StringDecoder.decode("", ""), _columns0, _foreignKeys0, _indices0);
        // TableInfo.read still returns an object when the table does not exist, holding no
        // columns. A missing table therefore fails the same equals check as a changed one, rather
        // than throwing.
        final TableInfo _existing0 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info0.equals(_existing0)) {
          // The failure message joins the expected TableInfo and the one read from disk, in that
          // order. A log of the thrown error shows both layouts to compare.
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info0 + "" + "" + _existing0);
        }
        // Also 9 columns, but here the last column carries a default value. When the expected
        // column declares a default, the live column's DEFAULT clause takes part in the comparison
        // too. A migration that adds this column with a different default, or none, fails here
        // even though name and type match.
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(9);
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info1 = new TableInfo(StringDecoder.decode("", ""), _columns1, _foreignKeys1, _indices1);
        final TableInfo _existing1 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info1 + "" + "" + _existing1);
        }
        // 8 columns, all NOT NULL, with a single-column primary key at position 1 and no defaults,
        // foreign keys or indices. The map's initial capacity matches the column count, as in
        // every block here.
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(8);
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null,TableInfo.CREATED_FROM_ENTITY));
        _columns2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info2 = new TableInfo(StringDecoder.decode("", ""), _columns2, _foreignKeys2, _indices2);
        final TableInfo _existing2 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info2 + "" + "" + _existing2);
        }
        // 10 columns. The sixth listed is the only one with notNull false, so its live definition
        // must lack NOT NULL while the other nine must have it. A migration that tightens or
        // loosens that one constraint is enough to fail validation.
        final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(10);
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info3 = new TableInfo(StringDecoder.decode("", ""), _columns3, _foreignKeys3, _indices3);
        final TableInfo _existing3 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info3.equals(_existing3)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info3 + "" + "" + _existing3);
        }
        // Small single-key layout: 4 NOT NULL columns with the key at position 1 and nothing else
        // to compare.
        final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(4);
        _columns4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info4 = new TableInfo(StringDecoder.decode("", ""), _columns4, _foreignKeys4, _indices4);
        final TableInfo _existing4 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info4.equals(_existing4)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info4 + "" + "" + _existing4);
        }
        // The widest table: 29 columns with a map capacity of 29. Only 8 columns are NOT NULL, the
        // key and 7 others, and 21 allow null. The last four listed are nullable yet declare
        // defaults, so each of those default expressions must also match the live table.
        final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(29);
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columns5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info5 = new TableInfo(StringDecoder.decode("", ""), _columns5, _foreignKeys5, _indices5);
        final TableInfo _existing5 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info5.equals(_existing5)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info5 + "" + "" + _existing5);
        }
        // Composite primary key. Positions 1 and 2 mark the first and second key columns in key
        // order, so a live PRIMARY KEY with the two columns swapped does not match. The third
        // column sits outside the key.
        final HashMap<String, TableInfo.Column> _columns6 = new HashMap<String, TableInfo.Column>(3);
        _columns6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info6 = new TableInfo(StringDecoder.decode("", ""), _columns6, _foreignKeys6, _indices6);
        final TableInfo _existing6 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info6.equals(_existing6)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info6 + "" + "" + _existing6);
        }
        // 7 NOT NULL columns. The key column is the last one put into the map, which does not
        // matter because the comparison uses the map's contents, not its insertion order.
        final HashMap<String, TableInfo.Column> _columns7 = new HashMap<String, TableInfo.Column>(7);
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info7 = new TableInfo(StringDecoder.decode("", ""), _columns7, _foreignKeys7, _indices7);
        final TableInfo _existing7 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info7.equals(_existing7)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info7 + "" + "" + _existing7);
        }
        // 5 NOT NULL columns, key put last. This is the first table in this method that also
        // carries a foreign key and an index, both compared below.
        final HashMap<String, TableInfo.Column> _columns8 = new HashMap<String, TableInfo.Column>(5);
        _columns8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. The live table must declare the
        // same constraint with the same actions and column pairing.
        final HashSet<TableInfo.ForeignKey> _foreignKeys8 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeys8.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        // A single non-unique index, given with its name, the unique flag set to false, its column
        // list and its sort orders. The comparison covers uniqueness, columns and orders, and it
        // also takes the index name into account.
        final HashSet<TableInfo.Index> _indices8 = new HashSet<TableInfo.Index>(1);
        _indices8.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final TableInfo _info8 = new TableInfo(StringDecoder.decode("", ""), _columns8, _foreignKeys8, _indices8);
        final TableInfo _existing8 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info8.equals(_existing8)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info8 + "" + "" + _existing8);
        }
        // Same shape as the previous table with one more column: 6 NOT NULL columns with the key
        // listed last, one foreign key and one non-unique single-column index.
        final HashMap<String, TableInfo.Column> _columns9 = new HashMap<String, TableInfo.Column>(6);
        _columns9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys9 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeys9.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final HashSet<TableInfo.Index> _indices9 = new HashSet<TableInfo.Index>(1);
        _indices9.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final TableInfo _info9 = new TableInfo(StringDecoder.decode("", ""), _columns9, _foreignKeys9, _indices9);
        final TableInfo _existing9 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info9.equals(_existing9)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info9 + "" + "" + _existing9);
        }
        // 4 NOT NULL columns, key last, again with one foreign key and one non-unique index. The
        // referenced table and column named in the foreign key must exist for inserts here to
        // succeed when SQLite enforces foreign keys.
        final HashMap<String, TableInfo.Column> _columns10 = new HashMap<String, TableInfo.Column>(4);
        _columns10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys10 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeys10.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final HashSet<TableInfo.Index> _indices10 = new HashSet<TableInfo.Index>(1);
        _indices10.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final TableInfo _info10 = new TableInfo(StringDecoder.decode("", ""), _columns10, _foreignKeys10, _indices10);
        final TableInfo _existing10 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info10.equals(_existing10)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info10 + "" + "" + _existing10);
        }
        // Second composite key: 4 NOT NULL columns, the first two forming the key at positions 1
        // and 2, so both together identify a row.
        final HashMap<String, TableInfo.Column> _columns11 = new HashMap<String, TableInfo.Column>(4);
        _columns11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info11 = new TableInfo(StringDecoder.decode("", ""), _columns11, _foreignKeys11, _indices11);
        final TableInfo _existing11 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info11.equals(_existing11)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info11 + "" + "" + _existing11);
        }
        // 3 NOT NULL columns with a single key at position 1 and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columns12 = new HashMap<String, TableInfo.Column>(3);
        _columns12.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info12 = new TableInfo(StringDecoder.decode("", ""), _columns12, _foreignKeys12, _indices12);
        final TableInfo _existing12 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info12.equals(_existing12)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info12 + "" + "" + _existing12);
        }
        // Same layout as the previous table: 3 NOT NULL columns and the key at position 1. The two
        // are still read and compared separately by table name, so a change to one does not excuse
        // the other.
        final HashMap<String, TableInfo.Column> _columns13 = new HashMap<String, TableInfo.Column>(3);
        _columns13.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns13.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns13.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info13 = new TableInfo(StringDecoder.decode("", ""), _columns13, _foreignKeys13, _indices13);
        final TableInfo _existing13 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info13.equals(_existing13)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info13 + "" + "" + _existing13);
        }
        // 4 NOT NULL columns with the key put last and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columns14 = new HashMap<String, TableInfo.Column>(4);
        _columns14.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns14.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns14.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns14.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info14 = new TableInfo(StringDecoder.decode("", ""), _columns14, _foreignKeys14, _indices14);
        final TableInfo _existing14 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info14.equals(_existing14)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info14 + "" + "" + _existing14);
        }
        // 3 NOT NULL columns with the key put last and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columns15 = new HashMap<String, TableInfo.Column>(3);
        _columns15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info15 = new TableInfo(StringDecoder.decode("", ""), _columns15, _foreignKeys15, _indices15);
        final TableInfo _existing15 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info15.equals(_existing15)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info15 + "" + "" + _existing15);
        }
        // 6 NOT NULL columns, key last, with one foreign key and one non-unique index. It is the
        // fourth and final table in this method with constraints beyond columns.
        final HashMap<String, TableInfo.Column> _columns16 = new HashMap<String, TableInfo.Column>(6);
        _columns16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys16 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeys16.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final HashSet<TableInfo.Index> _indices16 = new HashSet<TableInfo.Index>(1);
        _indices16.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(StringDecoder.decode("", "")), Arrays.asList(StringDecoder.decode("", ""))));
        final TableInfo _info16 = new TableInfo(StringDecoder.decode("", ""), _columns16, _foreignKeys16, _indices16);
        final TableInfo _existing16 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info16.equals(_existing16)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info16 + "" + "" + _existing16);
        }
        // 3 NOT NULL columns, key last, nothing else to compare.
        final HashMap<String, TableInfo.Column> _columns17 = new HashMap<String, TableInfo.Column>(3);
        _columns17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info17 = new TableInfo(StringDecoder.decode("", ""), _columns17, _foreignKeys17, _indices17);
        final TableInfo _existing17 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info17.equals(_existing17)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info17 + "" + "" + _existing17);
        }
        // 5 NOT NULL columns with the key at position 1 and no constraints beyond nullability.
        final HashMap<String, TableInfo.Column> _columns18 = new HashMap<String, TableInfo.Column>(5);
        _columns18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info18 = new TableInfo(StringDecoder.decode("", ""), _columns18, _foreignKeys18, _indices18);
        final TableInfo _existing18 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info18.equals(_existing18)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info18 + "" + "" + _existing18);
        }
        // The key column here has notNull false, so the live key must be declared without NOT NULL
        // to match. Three columns are nullable in total, the key included, and three are NOT NULL.
        final HashMap<String, TableInfo.Column> _columns19 = new HashMap<String, TableInfo.Column>(6);
        _columns19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info19 = new TableInfo(StringDecoder.decode("", ""), _columns19, _foreignKeys19, _indices19);
        final TableInfo _existing19 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info19.equals(_existing19)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info19 + "" + "" + _existing19);
        }
        // All 4 columns, the key included, are nullable. Any NOT NULL on the live table, even on
        // the key, fails this check.
        final HashMap<String, TableInfo.Column> _columns20 = new HashMap<String, TableInfo.Column>(4);
        _columns20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info20 = new TableInfo(StringDecoder.decode("", ""), _columns20, _foreignKeys20, _indices20);
        final TableInfo _existing20 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info20.equals(_existing20)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info20 + "" + "" + _existing20);
        }
        // Last table checked: 3 NOT NULL columns with the key at position 1. Passing it means all
        // 22 tables matched their expected layouts.
        final HashMap<String, TableInfo.Column> _columns21 = new HashMap<String, TableInfo.Column>(3);
        _columns21.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns21.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns21.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info21 = new TableInfo(StringDecoder.decode("", ""), _columns21, _foreignKeys21, _indices21);
        final TableInfo _existing21 = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_info21.equals(_existing21)) {
          return new RoomOpenHelper.ValidationResult(false, "" + "" + _info21 + "" + "" + _existing21);
        }
        // A valid result carries no message. RoomOpenHelper continues the open only on this path.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("" , ""), StringDecoder.decode("", ""));
    // Builds the helper configuration from the builder's context and database name and attaches
    // the RoomOpenHelper as its callback. The helper's create, upgrade, downgrade and open events
    // therefore all pass through the delegate above. A null name from the builder gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there. The helper is returned without opening the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker Room uses to tell observers which tables changed. The shadow table map and
  // view map are empty, so no table is tracked through another's changes and no view is linked to
  // tables. Each decoded argument after them names one table to track. A table left out of this
  // list cannot be registered for by observers.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
  }

  // Deletes rows while keeping the tables, all inside one transaction. assertNotMainThread throws
  // on the main thread unless the builder allowed main-thread queries, so callers must run this on
  // a worker thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable database before the transaction begins. If the file is not open yet, this
    // first creates or migrates it and runs the open callback, so a first call can take noticeably
    // longer.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than _db directly, so Room's
      // invalidation tracking takes part. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls everything back, so no table is left half cleared.
      super.beginTransaction();
      // The 23 statements run one after another on the same connection within that transaction.
      // Where tables reference each other through the foreign keys checked in onValidateSchema,
      // their relative order can decide whether each statement is accepted.
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("",""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      // Marks success only after the last statement. Leaving through an exception therefore
      // commits nothing.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the statements succeeded, committing or rolling back the transaction
      // opened above.
      super.endTransaction();
      // Runs a query only for its effect on the database and closes the cursor at once, so no
      // cursor stays open. This also happens after a failed transaction.
      _db.query(StringDecoder.decode("", "")).close();
      // inTransaction stays true when the caller wrapped clearAllTables in its own transaction,
      // because endTransaction above closes only the nested level. In that case the final
      // statement is skipped and runs only when no transaction remains open on the connection.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode("", ""));
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, giving 18
  // entries, one per DAO. Room checks this map during initialization against the converters
  // supplied to the builder, so a missing converter fails early instead of at the first query. A
  // new DAO needs an entry here as well as an accessor and a field.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticlesDao.class, ArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticlesContentDao.class, ArticlesContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodGlucoseDao.class, BloodGlucoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSourceDao.class, NewsSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsPushStatusDao.class, NewsPushStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreatmentsDao.class, TreatmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDao.class, SleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrinkWaterDao.class, DrinkWaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockDao.class, ClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TorviMexFaqDao.class, TorviMexFaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TorviMexMessageDao.class, TorviMexMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TorviMexConversationDao.class, TorviMexConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DreamDao.class, DreamDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No migration here needs a spec class, so the set stays empty and Room has no specs to create.
  // The map Room then passes to getAutoMigrations has nothing in it for this database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the migration steps Room adds to its migration container. RoomOpenHelper chains them
  // by start and end version to reach 14 from an older file. They are looked up by their versions,
  // not by list position. If two entries report the same start and end versions, the container
  // keeps the one added later.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The first seven classes are constructed without arguments, and each instance contributes the
    // version pair its own code declares.
    _autoMigrations.add(new Migration1To2());
    _autoMigrations.add(new Migration2To3());
    _autoMigrations.add(new Migration3To4());
    _autoMigrations.add(new Migration4To5());
    _autoMigrations.add(new Migration5To6());
    _autoMigrations.add(new Migration6To7());
    _autoMigrations.add(new Migration7To8());
    // The two classes whose names cover two version pairs are each added twice, first with 1 and
    // then with 0. The argument goes to their constructors, whose code decides which versions each
    // instance reports. These four entries only avoid replacing one another if the two arguments
    // yield different version pairs.
    _autoMigrations.add(new Migration8To9Or10To11(1));
    _autoMigrations.add(new Migration9To10Or11To12(1));
    _autoMigrations.add(new Migration8To9Or10To11(0));
    _autoMigrations.add(new Migration9To10Or11To12(0));
    // The last two steps are again constructed without arguments and complete the chain up to the
    // version 14 given to the delegate.
    _autoMigrations.add(new Migration12To13());
    _autoMigrations.add(new Migration13To14());
    return _autoMigrations;
  }

  // Lazily creates the DAO once per database using double-checked locking. The unsynchronized read
  // returns an existing instance without locking. The second null check inside synchronized(this)
  // keeps two threads that both saw null from building two instances. The lock is the database
  // object itself, shared by every getter here and by any other code that synchronizes on this
  // database.
  @Override
  public BloodPressureDao bloodPressureDao() {
    if (this.bloodPressureDao != null) {
      return this.bloodPressureDao;
    } else {
      synchronized(this) {
        if(this.bloodPressureDao == null) {
          // The DAO is built with this database, so its queries and transactions run through this
          // class's open helper and invalidation tracker.
          this.bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        // Reads the field again inside the lock, so a thread that waited while another thread
        // built the DAO returns that same instance.
        return this.bloodPressureDao;
      }
    }
  }

  // Same once-only pattern for heartRateDao. The first caller pays for construction, and later
  // callers pay only a volatile read. Concurrent first calls wait on the lock shared with the
  // other getters.
  @Override
  public HeartRateDao heartRateDao() {
    if (this.heartRateDao != null) {
      return this.heartRateDao;
    } else {
      synchronized(this) {
        if(this.heartRateDao == null) {
          this.heartRateDao = new HeartRateDao_Impl(this);
        }
        return this.heartRateDao;
      }
    }
  }

  // Same pattern for articlesDao. A null field sends the caller into the lock, where the field is
  // tested again before any instance is created, so at most one ArticlesDao_Impl exists per
  // database object.
  @Override
  public ArticlesDao articlesDao() {
    if (this.articlesDao != null) {
      return this.articlesDao;
    } else {
      synchronized(this) {
        if(this.articlesDao == null) {
          this.articlesDao = new ArticlesDao_Impl(this);
        }
        return this.articlesDao;
      }
    }
  }

  // Same pattern for articlesContentDao. Its construction cannot overlap with that of another DAO,
  // because all getters lock the same object.
  @Override
  public ArticlesContentDao articlesContentDao() {
    if (this.articlesContentDao != null) {
      return this.articlesContentDao;
    } else {
      synchronized(this) {
        if(this.articlesContentDao == null) {
          this.articlesContentDao = new ArticlesContentDao_Impl(this);
        }
        return this.articlesContentDao;
      }
    }
  }

  // Same pattern for bloodGlucoseDao. Once assigned, the volatile write guarantees that other
  // threads see a fully constructed object rather than a partially initialized one.
  @Override
  public BloodGlucoseDao bloodGlucoseDao() {
    if (this.bloodGlucoseDao != null) {
      return this.bloodGlucoseDao;
    } else {
      synchronized(this) {
        if(this.bloodGlucoseDao == null) {
          this.bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
        }
        return this.bloodGlucoseDao;
      }
    }
  }

  // Same pattern for newsSourceDao. The value returned outside the lock comes from the same field
  // the locked branch assigns, so every path yields the single cached instance.
  @Override
  public NewsSourceDao newsSourceDao() {
    if (this.newsSourceDao != null) {
      return this.newsSourceDao;
    } else {
      synchronized(this) {
        if(this.newsSourceDao == null) {
          this.newsSourceDao = new NewsSourceDao_Impl(this);
        }
        return this.newsSourceDao;
      }
    }
  }

  // Same pattern for newsDao. The instance lives as long as this database object; closing the
  // database does not reset the field.
  @Override
  public NewsDao newsDao() {
    if (this.newsDao != null) {
      return this.newsDao;
    } else {
      synchronized(this) {
        if(this.newsDao == null) {
          this.newsDao = new NewsDao_Impl(this);
        }
        return this.newsDao;
      }
    }
  }

  // Same pattern for newsPushStatusDao. The second null check is what prevents a duplicate when
  // two threads reach the lock after both saw null.
  @Override
  public NewsPushStatusDao newsPushStatusDao() {
    if (this.newsPushStatusDao != null) {
      return this.newsPushStatusDao;
    } else {
      synchronized(this) {
        if(this.newsPushStatusDao == null) {
          this.newsPushStatusDao = new NewsPushStatusDao_Impl(this);
        }
        return this.newsPushStatusDao;
      }
    }
  }

  // Same pattern for treatmentsDao. It creates the implementation with this database and caches it
  // in the matching volatile field.
  @Override
  public TreatmentsDao treatmentsDao() {
    if (this.treatmentsDao != null) {
      return this.treatmentsDao;
    } else {
      synchronized(this) {
        if(this.treatmentsDao == null) {
          this.treatmentsDao = new TreatmentsDao_Impl(this);
        }
        return this.treatmentsDao;
      }
    }
  }

  // Same pattern for sleepDao. After the first call it never takes the lock again, because the
  // unsynchronized check already finds the instance.
  @Override
  public SleepDao sleepDao() {
    if (this.sleepDao != null) {
      return this.sleepDao;
    } else {
      synchronized(this) {
        if(this.sleepDao == null) {
          this.sleepDao = new SleepDao_Impl(this);
        }
        return this.sleepDao;
      }
    }
  }

  // Same pattern for stepDao. The synchronized block covers only the creation path, keeping the
  // common case lock-free.
  @Override
  public StepDao stepDao() {
    if (this.stepDao != null) {
      return this.stepDao;
    } else {
      synchronized(this) {
        if(this.stepDao == null) {
          this.stepDao = new StepDao_Impl(this);
        }
        return this.stepDao;
      }
    }
  }

  // Same pattern for drinkWaterDao. The lock is on this database, so a long constructor here would
  // briefly delay first calls to the other getters.
  @Override
  public DrinkWaterDao drinkWaterDao() {
    if (this.drinkWaterDao != null) {
      return this.drinkWaterDao;
    } else {
      synchronized(this) {
        if(this.drinkWaterDao == null) {
          this.drinkWaterDao = new DrinkWaterDao_Impl(this);
        }
        return this.drinkWaterDao;
      }
    }
  }

  // Same pattern for faqDao. It is cached separately from torviMexFaqDao, and each has its own
  // field and instance.
  @Override
  public FaqDao faqDao() {
    if (this.faqDao != null) {
      return this.faqDao;
    } else {
      synchronized(this) {
        if(this.faqDao == null) {
          this.faqDao = new FaqDao_Impl(this);
        }
        return this.faqDao;
      }
    }
  }

  // Same pattern for clockDao. It returns the shared instance that the locked branch stored in the
  // volatile field.
  @Override
  public ClockDao clockDao() {
    if (this.clockDao != null) {
      return this.clockDao;
    } else {
      synchronized(this) {
        if(this.clockDao == null) {
          this.clockDao = new ClockDao_Impl(this);
        }
        return this.clockDao;
      }
    }
  }

  // Same pattern for torviMexFaqDao. The field is tested once without the lock and once with it
  // before construction.
  @Override
  public TorviMexFaqDao torviMexFaqDao() {
    if (this.torviMexFaqDao != null) {
      return this.torviMexFaqDao;
    } else {
      synchronized(this) {
        if(this.torviMexFaqDao == null) {
          this.torviMexFaqDao = new TorviMexFaqDao_Impl(this);
        }
        return this.torviMexFaqDao;
      }
    }
  }

  // Same pattern for torviMexMessageDao. Repeated calls return the identical object, so state held
  // by the DAO is shared by all its callers.
  @Override
  public TorviMexMessageDao torviMexMessageDao() {
    if (this.torviMexMessageDao != null) {
      return this.torviMexMessageDao;
    } else {
      synchronized(this) {
        if(this.torviMexMessageDao == null) {
          this.torviMexMessageDao = new TorviMexMessageDao_Impl(this);
        }
        return this.torviMexMessageDao;
      }
    }
  }

  // Same pattern for torviMexConversationDao. First creation happens under the database lock and
  // later reads go straight to the volatile field.
  @Override
  public TorviMexConversationDao torviMexConversationDao() {
    if (this.torviMexConversationDao != null) {
      return this.torviMexConversationDao;
    } else {
      synchronized(this) {
        if(this.torviMexConversationDao == null) {
          this.torviMexConversationDao = new TorviMexConversationDao_Impl(this);
        }
        return this.torviMexConversationDao;
      }
    }
  }

  // Same pattern for dreamDao, the last accessor. Like the others, it has a matching entry in
  // getRequiredTypeConverters, which Room uses to check the converters it needs.
  @Override
  public DreamDao dreamDao() {
    if (this.dreamDao != null) {
      return this.dreamDao;
    } else {
      synchronized(this) {
        if(this.dreamDao == null) {
          this.dreamDao = new DreamDao_Impl(this);
        }
        return this.dreamDao;
      }
    }
  }
}
