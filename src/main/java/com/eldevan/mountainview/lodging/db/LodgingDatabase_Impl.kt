/*
 * Implements a Room database at schema version 11 with three tables: recent searches, favorites
 * and team-buy teams. createOpenHelper wraps a delegate in RoomOpenHelper. The delegate creates or
 * drops tables, forwards lifecycle events to the registered callbacks, and checks the stored
 * schema against an expected one column by column. Each DAO is built on first use and then reused.
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao_Impl
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao_Impl
import com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeamsDao
import com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeamsDao_Impl
import java.util.Arrays
import java.util.Collections

class LodgingDatabase_Impl : LodgingDatabase() {
  /**
   * The default mode of lazy synchronizes the first access, so concurrent callers receive the same
   * single DAO instance.
   */
  private val _recentPeriodsDao: RecentPeriodsDao by lazy {
        RecentPeriodsDao_Impl(this)
      }

  private val _favoritesDao: FavoritesDao by lazy {
        FavoritesDao_Impl(this)
      }

  private val _teamBuyTeamsDao: TeamBuyTeamsDao by lazy {
        TeamBuyTeamsDao_Impl(this)
      }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 11 is the end of the Migration1To2..Migration10To11 chain given to the builder.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(11) {
      // Runs on a new database file. It also stores an identity hash in row 42 of
      // room_master_table, and RoomOpenHelper compares that hash with the one passed to it below
      // on later opens.
      override fun createAllTables(_db: SupportSQLiteDatabase) {
        // With AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPeriodsEntity` (`location_id` TEXT NOT NULL, `label` TEXT NOT NULL, `tracking_properties` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `adults` INTEGER DEFAULT NULL, `children` INTEGER DEFAULT NULL, `pet_friendly` INTEGER DEFAULT NULL, `search_date` INTEGER NOT NULL, `children_ages` TEXT DEFAULT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The composite key allows one row per lodging and date range, so a second row with the
        // same lodging_id, start_date and end_date conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritesEntity` (`lodging_id` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, `strikeThrough_price` TEXT, `strikeThrough_total_price` TEXT, `hopper_price` TEXT, `total_price` TEXT, `is_carrot_cash` INTEGER, `taxes_not_included` INTEGER, `column_strike_through_price_team_buy` TEXT, `column_strike_through_total_price_team_buy` TEXT, `column_hopper_price_team_buy` TEXT, `column_total_price_team_buy` TEXT, `column_is_carrot_cash_team_buy` INTEGER, `column_taxes_not_included_team_buy` INTEGER, PRIMARY KEY(`lodging_id`, `start_date`, `end_date`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTeamBuyTeamEntity` (`team_id` TEXT NOT NULL, `starter_name` TEXT NOT NULL, `expiration` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`team_id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f381fb7f612b295fb65df176d336aa2')")
      }

      // Drops only the three entity tables and keeps room_master_table, whose row createAllTables
      // overwrites with INSERT OR REPLACE. After dropping, each registered callback is told of the
      // destructive migration.
      override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `RecentPeriodsEntity`")
        _db.execSQL("DROP TABLE IF EXISTS `FavoritesEntity`")
        _db.execSQL("DROP TABLE IF EXISTS `TableTeamBuyTeamEntity`")
        // mCallbacks is null when no callbacks were registered, and the loops skip it in that
        // case.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(_db)
          }
        }
      }

      override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(_db)
          }
        }
      }

      override fun onOpen(_db: SupportSQLiteDatabase) {
        // The handle is assigned and the invalidation tracker is set up before the callbacks run,
        // so a callback's onOpen already sees both.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(_db)
          }
        }
      }

      override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(_db)
      }

      // Builds the expected TableInfo for each table and reads the actual one from the file. The
      // first difference found returns an invalid result, and that result makes the open fail.
      override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 11 matches the column count; FavoritesEntity below uses 16.
        val _columnsRecentPeriodsEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin. A position of 0 means the column is not part of the key.
        _columnsRecentPeriodsEntity.put("location_id", TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("tracking_properties", TableInfo.Column("tracking_properties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("start_date", TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default "NULL" mirrors DEFAULT NULL in the DDL. The nullable FavoritesEntity columns
        // pass null, so their defaults are not compared. Changing only one side breaks validation.
        _columnsRecentPeriodsEntity.put("adults", TableInfo.Column("adults", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("children", TableInfo.Column("children", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("pet_friendly", TableInfo.Column("pet_friendly", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("search_date", TableInfo.Column("search_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentPeriodsEntity.put("children_ages", TableInfo.Column("children_ages", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // id is the only key column, so its position is 1.
        _columnsRecentPeriodsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The stored table's foreign keys and indices are compared against these empty sets, so
        // one added in the file alone causes a mismatch.
        val _foreignKeysRecentPeriodsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentPeriodsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentPeriodsEntity: TableInfo = TableInfo("RecentPeriodsEntity", _columnsRecentPeriodsEntity, _foreignKeysRecentPeriodsEntity, _indicesRecentPeriodsEntity)
        // A table missing from the file is read with no columns, so it never equals the expected
        // info.
        val _existingRecentPeriodsEntity: TableInfo = TableInfo.read(_db, "RecentPeriodsEntity")
        // Tables are compared in order, and the first mismatch returns at once, so the later
        // tables are not checked when this one fails. The message lists the expected schema, then
        // the found one.
        if (!_infoRecentPeriodsEntity.equals(_existingRecentPeriodsEntity)) {
          return RoomOpenHelper.ValidationResult(false, "RecentPeriodsEntity(com.eldevan.mountainview.lodging.db.search.RecentPeriodsEntity).\n" +
              " Expected:\n" + _infoRecentPeriodsEntity + "\n" +
              " Found:\n" + _existingRecentPeriodsEntity)
        }
        val _columnsFavoritesEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        // Positions 1, 2 and 3 follow the order of PRIMARY KEY(lodging_id, start_date, end_date)
        // in the DDL. Reordering the key there requires the same change here.
        _columnsFavoritesEntity.put("lodging_id", TableInfo.Column("lodging_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("start_date", TableInfo.Column("start_date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("update_date", TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("strikeThrough_price", TableInfo.Column("strikeThrough_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("strikeThrough_total_price", TableInfo.Column("strikeThrough_total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("hopper_price", TableInfo.Column("hopper_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("total_price", TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("is_carrot_cash", TableInfo.Column("is_carrot_cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("taxes_not_included", TableInfo.Column("taxes_not_included", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("column_strike_through_price_team_buy", TableInfo.Column("column_strike_through_price_team_buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("column_strike_through_total_price_team_buy", TableInfo.Column("column_strike_through_total_price_team_buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("column_hopper_price_team_buy", TableInfo.Column("column_hopper_price_team_buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("column_total_price_team_buy", TableInfo.Column("column_total_price_team_buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("column_is_carrot_cash_team_buy", TableInfo.Column("column_is_carrot_cash_team_buy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritesEntity.put("column_taxes_not_included_team_buy", TableInfo.Column("column_taxes_not_included_team_buy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoritesEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavoritesEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavoritesEntity: TableInfo = TableInfo("FavoritesEntity", _columnsFavoritesEntity, _foreignKeysFavoritesEntity, _indicesFavoritesEntity)
        val _existingFavoritesEntity: TableInfo = TableInfo.read(_db, "FavoritesEntity")
        if (!_infoFavoritesEntity.equals(_existingFavoritesEntity)) {
          return RoomOpenHelper.ValidationResult(false, "FavoritesEntity(com.eldevan.mountainview.lodging.db.favorites.FavoritesEntity).\n" +
              " Expected:\n" + _infoFavoritesEntity + "\n" +
              " Found:\n" + _existingFavoritesEntity)
        }
        val _columnsTableTeamBuyTeamEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // team_id is the sole primary key, and all four columns are NOT NULL, matching the DDL.
        _columnsTableTeamBuyTeamEntity.put("team_id", TableInfo.Column("team_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableTeamBuyTeamEntity.put("starter_name", TableInfo.Column("starter_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableTeamBuyTeamEntity.put("expiration", TableInfo.Column("expiration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableTeamBuyTeamEntity.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableTeamBuyTeamEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTableTeamBuyTeamEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTableTeamBuyTeamEntity: TableInfo = TableInfo("TableTeamBuyTeamEntity", _columnsTableTeamBuyTeamEntity, _foreignKeysTableTeamBuyTeamEntity, _indicesTableTeamBuyTeamEntity)
        val _existingTableTeamBuyTeamEntity: TableInfo = TableInfo.read(_db, "TableTeamBuyTeamEntity")
        if (!_infoTableTeamBuyTeamEntity.equals(_existingTableTeamBuyTeamEntity)) {
          return RoomOpenHelper.ValidationResult(false, "TableTeamBuyTeamEntity(com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeam).\n" +
              " Expected:\n" + _infoTableTeamBuyTeamEntity + "\n" +
              " Found:\n" + _existingTableTeamBuyTeamEntity)
        }
        // Reached only when all three tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6f381fb7f612b295fb65df176d336aa2", "5475577d42222ee17f1e662364e959cc")
    // The name comes from config, and SupportSQLiteOpenHelper treats a null name as an in-memory
    // database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The open helper is made by whichever factory config carries.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The names passed here must match the table names in the DDL, because observers subscribe by
   * table name.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // All three tables are watched; the empty maps mean there are no shadow or view tables to
    // expand.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentPeriodsEntity",
        "FavoritesEntity", "TableTeamBuyTeamEntity")
  }

  public override fun clearAllTables() {
    // Room's assertNotMainThread throws on the main thread unless main-thread queries were
    // allowed.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // The three deletes share one transaction, so either all rows are removed or none. The schema
    // and the AUTOINCREMENT counter stay, so if the last id was 7, the next insert gets 8.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `RecentPeriodsEntity`")
      _db.execSQL("DELETE FROM `FavoritesEntity`")
      _db.execSQL("DELETE FROM `TableTeamBuyTeamEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO to the type converters it requires, and Room checks this map against the
   * converters it was given.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // All three DAOs share one empty list, so none needs a type converter.
    val _emptyConverters: List<Class<*>> = Collections.emptyList()
    _typeConvertersMap.put(RecentPeriodsDao::class.java, _emptyConverters)
    _typeConvertersMap.put(FavoritesDao::class.java, _emptyConverters)
    _typeConvertersMap.put(TeamBuyTeamsDao::class.java, _emptyConverters)
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no version step comes from auto-migration.
   */
  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built instance, the same object on every call.
   */
  public override fun recentPeriodsDao(): RecentPeriodsDao = _recentPeriodsDao

  public override fun favoritesDao(): FavoritesDao = _favoritesDao

  public override fun teamBuyTeamsDao(): TeamBuyTeamsDao = _teamBuyTeamsDao
}
