/*
 * Implements HomesDatabase on Room for a three-table schema at version 3. createOpenHelper wraps a
 * delegate that creates, drops, opens and validates the tables, and Room uses it to build the
 * SQLite helper. createInvalidationTracker names the same three tables, so observers are told when
 * any of them changes. clearAllTables empties every table in one transaction and then compacts the
 * file. Both DAOs are built lazily against this instance, and each getter returns the same object
 * for the life of the database.
 */
package com.eldevan.mountainview.homes.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.eldevan.mountainview.homes.core.database.dao.RecentPeriodsDao
import com.eldevan.mountainview.homes.core.database.dao.RecentPeriodsDao_Impl
import com.eldevan.mountainview.homes.core.database.dao.WishlistDao
import com.eldevan.mountainview.homes.core.database.dao.WishlistDao_Impl
import java.util.Arrays
import java.util.Collections

class HomesDatabase_Impl : HomesDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so only one DAO is built even if several threads ask
   * for it at once.
   */
  private val _recentPeriodsDao: Lazy<RecentPeriodsDao> = lazy {
    RecentPeriodsDao_Impl(this)
  }

  private val _wishlistDao: Lazy<WishlistDao> = lazy {
    WishlistDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The version passed to the delegate is the one Room compares with the file's stored version
    // when it decides whether to create, migrate or just validate.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The id is assigned by SQLite because of AUTOINCREMENT. The guest columns default to NULL
        // so that a search without guests can be stored, and the dates are stored as integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPeriodsEntity` (`location_id` TEXT NOT NULL, `label` TEXT NOT NULL, `tracking_properties` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `adults` INTEGER DEFAULT NULL, `children` INTEGER DEFAULT NULL, `pet_friendly` INTEGER DEFAULT NULL, `search_date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `from` INTEGER NOT NULL, `until` INTEGER NOT NULL, `adults` INTEGER NOT NULL, `children` INTEGER NOT NULL, `pets` INTEGER NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))")
        // The composite primary key rejects a second row with the same wishlist and listing pair.
        // Because there is no foreign key, deleting a wishlist leaves its rows here in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist_listing` (`wishlist_id` TEXT NOT NULL, `listing_id` TEXT NOT NULL, PRIMARY KEY(`wishlist_id`, `listing_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the schema hash. This literal must stay equal to the first hash passed to
        // RoomOpenHelper below, or the stored identity will not match.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94e27e543ccd8b9d70d66b2c32dab120')")
      }

      // Room runs this on destructive migration. The tables are dropped first, and then each
      // registered callback is told.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `RecentPeriodsEntity`")
        db.execSQL("DROP TABLE IF EXISTS `wishlist`")
        db.execSQL("DROP TABLE IF EXISTS `wishlist_listing`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // see the database that was just opened.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      // For each table, the expected layout is built by hand and compared with what TableInfo.read
      // finds on disk. The first table that differs ends the check with a failed result that
      // prints both layouts.
      override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsRecentPeriodsEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsRecentPeriodsEntity.put("location_id", TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("tracking_properties", TableInfo.Column("tracking_properties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("start_date", TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default value "NULL" matches the DEFAULT NULL clause in the CREATE statement for the
        // nullable guest columns.
        _columnsRecentPeriodsEntity.put("adults", TableInfo.Column("adults", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("children", TableInfo.Column("children", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("pet_friendly", TableInfo.Column("pet_friendly", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("search_date", TableInfo.Column("search_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A primary key position of 1 marks id as the only key column, and every other column uses
        // 0.
        _columnsRecentPeriodsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentPeriodsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentPeriodsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentPeriodsEntity: TableInfo = TableInfo("RecentPeriodsEntity", _columnsRecentPeriodsEntity, _foreignKeysRecentPeriodsEntity, _indicesRecentPeriodsEntity)
        val _existingRecentPeriodsEntity: TableInfo = TableInfo.read(db, "RecentPeriodsEntity")
        if (!_infoRecentPeriodsEntity.equals(_existingRecentPeriodsEntity)) {
          return RoomOpenHelper.ValidationResult(false, "RecentPeriodsEntity(com.eldevan.mountainview.homes.core.database.entity.search.recent.RecentPeriodsEntity).\n" +
              " Expected:\n" + _infoRecentPeriodsEntity + "\n" +
              " Found:\n" + _existingRecentPeriodsEntity)
        }
        // For the wishlist table, only image_url is nullable. The guest counts and the dates are
        // required here, unlike in the recent-periods table.
        val _columnsWishlist: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsWishlist.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("from", TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("until", TableInfo.Column("until", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("adults", TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("children", TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("pets", TableInfo.Column("pets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlist.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWishlist: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWishlist: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWishlist: TableInfo = TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist)
        val _existingWishlist: TableInfo = TableInfo.read(db, "wishlist")
        if (!_infoWishlist.equals(_existingWishlist)) {
          return RoomOpenHelper.ValidationResult(false, "wishlist(com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistEntity).\n" +
              " Expected:\n" + _infoWishlist + "\n" +
              " Found:\n" + _existingWishlist)
        }
        val _columnsWishlistListing: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // Positions 1 and 2 record the order of the composite key, so wishlist_id must come before
        // listing_id.
        _columnsWishlistListing.put("wishlist_id", TableInfo.Column("wishlist_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWishlistListing.put("listing_id", TableInfo.Column("listing_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWishlistListing: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWishlistListing: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWishlistListing: TableInfo = TableInfo("wishlist_listing", _columnsWishlistListing, _foreignKeysWishlistListing, _indicesWishlistListing)
        val _existingWishlistListing: TableInfo = TableInfo.read(db, "wishlist_listing")
        if (!_infoWishlistListing.equals(_existingWishlistListing)) {
          return RoomOpenHelper.ValidationResult(false, "wishlist_listing(com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistListingEntity).\n" +
              " Expected:\n" + _infoWishlistListing + "\n" +
              " Found:\n" + _existingWishlistListing)
        }
        // The result is valid only when all three tables matched exactly.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "94e27e543ccd8b9d70d66b2c32dab120", "6304e40def4bf8fd81090060eba117d0")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The helper is built by the factory taken from the configuration, using the configured name.
    // A null name gives an in-memory database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The invalidation tracker watches only these three table names. A new table must be added
    // here too, or observers will not see its changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentPeriodsEntity", "wishlist", "wishlist_listing")
  }

  public override fun clearAllTables() {
    // This throws when called on the main thread, unless the configuration allows queries there.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All three DELETE statements share one transaction, so either every table is emptied or
      // none is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `RecentPeriodsEntity`")
      _db.execSQL("DELETE FROM `wishlist`")
      _db.execSQL("DELETE FROM `wishlist_listing`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The WAL checkpoint and the VACUUM run in the finally block, after the transaction has
      // ended. SQLite cannot VACUUM inside a transaction, so an outer transaction that is still
      // open makes this step skip.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Both DAOs map to empty lists, so no type converters have to be supplied when the database is
   * built.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(RecentPeriodsDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WishlistDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are declared, so any change of version needs a Migration supplied to
    // the builder, or destructive fallback.
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * Reading value builds the DAO on first use, and every later call returns the same instance.
   */
  public override fun getRecentPeriodsDao(): RecentPeriodsDao = _recentPeriodsDao.value

  public override fun getWishlistsDao(): WishlistDao = _wishlistDao.value
}
