/*
 * Implements AutocompleteDatabase on Room. It builds the SQLite open helper whose callback
 * creates, drops, opens and validates the single RecentSearchLocationEntity table at schema
 * version 1. It also registers that table with the invalidation tracker and lazily creates one
 * shared RecentSearchLocationsDao_Impl. Queries depend on onOpen running first, because that
 * callback stores the database handle and starts invalidation tracking. The CREATE TABLE text in
 * createAllTables and the column set in onValidateSchema describe the same table and must change
 * together.
 */
package com.eldevan.autocomplete.storage.db;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class AutocompleteDatabase_Impl extends AutocompleteDatabase {
  // Volatile so that the double-checked lock in recentLocationsDao publishes a fully constructed
  // DAO to other threads.
  public volatile RecentSearchLocationsDao_Impl _recentSearchLocationsDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 together with the two identity hashes passed after this delegate lets
    // RoomOpenHelper decide whether to create the tables, migrate them or reject the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The composite primary key (idType, idSelection, flightsRegionType) allows one row per
        // distinct location id. searchDate holds the Date as an INTEGER, and sublabel is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchLocationEntity` (`idType` TEXT NOT NULL, `idSelection` TEXT NOT NULL, `flightsRegionType` TEXT NOT NULL, `searchDate` INTEGER NOT NULL, `label` TEXT NOT NULL, `sublabel` TEXT, PRIMARY KEY(`idType`, `idSelection`, `flightsRegionType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in the master table so that later opens can compare it
        // with the hash this code expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e59cf6c30e2404ed8fa4402407ec9ca9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The destructive path drops the table and then notifies every registered callback with
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `RecentSearchLocationEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle must be stored before the invalidation tracker is initialised on it, because
        // tracking needs the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migrations run. No FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column records its name, SQL type, not-null flag, primary-key position and default.
        // For example, idSelection is key column 2, searchDate is 0 because it is not part of the
        // key, and sublabel is not-null false.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchLocationEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentSearchLocationEntity.put("idType", new TableInfo.Column("idType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLocationEntity.put("idSelection", new TableInfo.Column("idSelection", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLocationEntity.put("flightsRegionType", new TableInfo.Column("flightsRegionType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLocationEntity.put("searchDate", new TableInfo.Column("searchDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLocationEntity.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchLocationEntity.put("sublabel", new TableInfo.Column("sublabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchLocationEntity = new TableInfo("RecentSearchLocationEntity", _columnsRecentSearchLocationEntity, _foreignKeysRecentSearchLocationEntity, _indicesRecentSearchLocationEntity);
        // Reads the schema actually present in the file. A mismatch returns an invalid result
        // whose message lists both the expected and the found table, so opening fails with that
        // text.
        final TableInfo _existingRecentSearchLocationEntity = TableInfo.read(db, "RecentSearchLocationEntity");
        if (! _infoRecentSearchLocationEntity.equals(_existingRecentSearchLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchLocationEntity(com.eldevan.autocomplete.storage.db.RecentSearchLocationEntity).\n"
                  + " Expected:\n" + _infoRecentSearchLocationEntity + "\n"
                  + " Found:\n" + _existingRecentSearchLocationEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e59cf6c30e2404ed8fa4402407ec9ca9", "616d9d953103283185de0693e4d7ad80");
    // The helper is named after config.name and built by the factory supplied in the
    // configuration, with the Room callback attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this one table is tracked, with no shadow tables or views, so observers are notified
    // only when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearchLocationEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and endTransaction in finally commits it only if
      // setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentSearchLocationEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint flushes the log into the main file. VACUUM runs only when no outer
      // transaction is open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list.
    _typeConvertersMap.put(RecentSearchLocationsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are required.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list of auto-migrations is empty.
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public final RecentSearchLocationsDao recentLocationsDao() {
    // Fast path without locking. The second null check inside synchronized stops two threads from
    // each creating their own DAO.
    if (_recentSearchLocationsDao != null) {
      return _recentSearchLocationsDao;
    } else {
      synchronized(this) {
        if(_recentSearchLocationsDao == null) {
          _recentSearchLocationsDao = new RecentSearchLocationsDao_Impl(this);
        }
        return _recentSearchLocationsDao;
      }
    }
  }
}
