/*
 * Implements the Room database for the recent search location table. createOpenHelper supplies a
 * delegate that creates the table and room_master_table, checks on open that the stored table
 * matches the expected columns and key, and forwards create, open and destructive-migration events
 * to registered callbacks. The invalidation tracker watches that one table, clearAllTables empties
 * it and compacts the file, and recentLocationsDao lazily builds one DAO instance shared by all
 * callers.
 */
package com.eldevan.autocomplete.storage.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AutocompleteDatabase_Impl : AutocompleteDatabase() {
  @Volatile
  @JvmField
  public var _recentSearchLocationsDao: RecentSearchLocationsDao_Impl? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 1 matches the @Database version; the first hash passed after the delegate
    // is the same identity hash that createAllTables stores, which RoomOpenHelper checks when
    // opening an existing file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // NOT NULL flags and the key order idType, idSelection, flightsRegionType must agree with
        // the TableInfo built in onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchLocationEntity` (`idType` TEXT NOT NULL, `idSelection` TEXT NOT NULL, `flightsRegionType` TEXT NOT NULL, `searchDate` INTEGER NOT NULL, `label` TEXT NOT NULL, `sublabel` TEXT, PRIMARY KEY(`idType`, `idSelection`, `flightsRegionType`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A fixed id with INSERT OR REPLACE keeps a single hash row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e59cf6c30e2404ed8fa4402407ec9ca9')")
      }

      // Runs when a destructive migration rebuilds the schema; callbacks are told only after the
      // table is dropped.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `RecentSearchLocationEntity`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker and callbacks run, so both work against the opened
        // database.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(_db)
      }

      // Builds the expected table from the entity: primary key positions 1 to 3 fix the key order,
      // 0 marks non-key columns, and only sublabel may be null. It is then compared with what
      // TableInfo.read finds in the file.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsRecentSearchLocationEntity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsRecentSearchLocationEntity.put("idType", TableInfo.Column("idType", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchLocationEntity.put("idSelection", TableInfo.Column("idSelection",
            "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchLocationEntity.put("flightsRegionType", TableInfo.Column(
            "flightsRegionType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchLocationEntity.put("searchDate", TableInfo.Column("searchDate",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchLocationEntity.put("label", TableInfo.Column("label", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchLocationEntity.put("sublabel", TableInfo.Column("sublabel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentSearchLocationEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentSearchLocationEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoRecentSearchLocationEntity: TableInfo = TableInfo("RecentSearchLocationEntity",
            _columnsRecentSearchLocationEntity, _foreignKeysRecentSearchLocationEntity,
            _indicesRecentSearchLocationEntity)
        val _existingRecentSearchLocationEntity: TableInfo =
            TableInfo.read(_db, "RecentSearchLocationEntity")
        // RoomOpenHelper treats a false result as a failed open; the message lists both schemas,
        // e.g. a file whose sublabel is NOT NULL would be rejected.
        if (!_infoRecentSearchLocationEntity.equals(_existingRecentSearchLocationEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |RecentSearchLocationEntity(com.eldevan.autocomplete.storage.db.RecentSearchLocationEntity).
              | Expected:
              |${_infoRecentSearchLocationEntity}
              | Found:
              |${_existingRecentSearchLocationEntity}
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e59cf6c30e2404ed8fa4402407ec9ca9", "616d9d953103283185de0693e4d7ad80")
    // The factory taken from the configuration decides which SQLite helper implementation gets
    // this name and callback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // With no shadow or view tables, only writes to the listed table mark it changed, which is
    // what re-runs observing queries.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearchLocationEntity")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      // The DELETE commits only if setTransactionSuccessful is reached; otherwise endTransaction
      // in finally rolls it back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `RecentSearchLocationEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint copies WAL content into the main file before VACUUM rebuilds it; SQLite
      // refuses VACUUM inside a transaction, so it is skipped when a caller's own transaction
      // still encloses this call.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // The DAO maps to an empty list, so no converter instances have to be supplied for it.
    _typeConvertersMap.put(RecentSearchLocationsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // With no auto migrations, this set and the list returned by getAutoMigrations are both empty.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun recentLocationsDao(): RecentSearchLocationsDao {
    // Once the DAO exists this returns without locking; the second null check inside the lock
    // stops two racing threads from each building one.
    if (_recentSearchLocationsDao != null) {
      return _recentSearchLocationsDao!!
    }
    synchronized(this) {
      if (_recentSearchLocationsDao == null) {
        _recentSearchLocationsDao = RecentSearchLocationsDao_Impl(this)
      }
      return _recentSearchLocationsDao!!
    }
  }
}
