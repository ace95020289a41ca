/*
 * Implements AirDatabase by building the SQLite open helper whose delegate creates, drops,
 * validates and opens the FlightShareItems table, and by handing out one lazily created DAO. Room
 * calls createOpenHelper and createInvalidationTracker while building the database. onOpen stores
 * the connection and starts invalidation tracking, so DAO queries and change notifications depend
 * on it having run. The table shape is written twice, once in the CREATE statement and once in
 * onValidateSchema, and both must match the FlightShareItem entity. Any callbacks added when the
 * database was built receive each create, open and destructive-migration event in list order.
 */
package com.eldevan.air.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.eldevan.air.database.share.FlightShareItemsDao
import com.eldevan.air.database.share.FlightShareItemsDao_Impl
import java.util.Collections
import java.util.HashSet

@Suppress("CAST_NEVER_SUCCEEDS")
public class AirDatabase_Impl : AirDatabase() {
  /**
   * The DAO is built on the first flightShareItemsDao() call and the same instance is returned
   * afterwards; Kotlin's lazy is synchronized by default, so concurrent first calls still share
   * one instance.
   */
  private val _flightShareItemsDao: Lazy<FlightShareItemsDao_Impl> = lazy {
    FlightShareItemsDao_Impl(this)
  }


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 1 is what the open helper compares with the stored database's version
    // to decide whether to create, migrate or simply open it.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column types reflect converted values: expiryDate is stored as INTEGER, while
        // dateOfFlight and alertKey are stored as TEXT. itineraryId alone is the primary key, so
        // the table holds at most one row per itinerary.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FlightShareItems` (`itineraryId` TEXT NOT NULL, `tripId` TEXT NOT NULL, `fareId` TEXT NOT NULL, `shopId` TEXT NOT NULL, `expiryDate` INTEGER NOT NULL, `dateOfFlight` TEXT NOT NULL, `alertKey` TEXT NOT NULL, PRIMARY KEY(`itineraryId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to RoomOpenHelper below, because
        // that helper compares the two when the database is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3948a503e536d950848bf1d9a5675cd')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `FlightShareItems`")
        // mCallbacks is null when no callbacks were added while building the database, so each
        // forwarding loop first checks for null.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the invalidation tracker is initialised and before user
        // callbacks run, so both can already use the database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      // Builds the expected TableInfo from the entity and compares it with the table read from
      // disk. The expected table has seven NOT NULL columns, itineraryId at primary-key position
      // 1, and no foreign keys or indices. Any difference returns a failed result whose message
      // lists both the expected and the found table.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsFlightShareItems: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(7)
        _columnsFlightShareItems.put("itineraryId", TableInfo.Column("itineraryId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlightShareItems.put("tripId", TableInfo.Column("tripId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFlightShareItems.put("fareId", TableInfo.Column("fareId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFlightShareItems.put("shopId", TableInfo.Column("shopId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFlightShareItems.put("expiryDate", TableInfo.Column("expiryDate", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlightShareItems.put("dateOfFlight", TableInfo.Column("dateOfFlight", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlightShareItems.put("alertKey", TableInfo.Column("alertKey", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFlightShareItems: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFlightShareItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFlightShareItems: TableInfo = TableInfo("FlightShareItems",
            _columnsFlightShareItems, _foreignKeysFlightShareItems, _indicesFlightShareItems)
        val _existingFlightShareItems: TableInfo = TableInfo.read(db, "FlightShareItems")
        if (!_infoFlightShareItems.equals(_existingFlightShareItems)) {
          return RoomOpenHelper.ValidationResult(false,
              ("FlightShareItems(com.eldevan.air.database.share.FlightShareItem).\n"
                  + " Expected:\n" + _infoFlightShareItems + "\n"
                  + " Found:\n" + _existingFlightShareItems))
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a3948a503e536d950848bf1d9a5675cd", "bb526c29839bfc9811976002f06921f9")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The actual helper comes from the factory in the configuration, so a custom factory chosen
    // when the database was built takes effect here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only FlightShareItems is observed; with no shadow tables and no views, only writes to that
    // table notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FlightShareItems")
  }

  public override fun clearAllTables() {
    // Calling this on the main thread throws, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `FlightShareItems`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction is ended even if the delete throws. The full WAL checkpoint then moves the
      // changes into the main file before VACUUM compacts it. VACUUM runs only when no outer
      // transaction is still open, since SQLite refuses to vacuum inside one.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Version 1 has no auto-migrations, so an empty list is returned.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // The DAO needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(FlightShareItemsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun flightShareItemsDao(): FlightShareItemsDao = _flightShareItemsDao.value
}
