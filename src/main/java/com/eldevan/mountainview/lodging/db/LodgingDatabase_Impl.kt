package com.eldevan.mountainview.lodging.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.work.impl.AutoMigration_14_15
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao_Impl
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao_Impl
import java.util.Arrays
import java.util.Collections

class LodgingDatabase_Impl : LodgingDatabase() {
  /**
   * Each DAO is built on first use and then reused; Kotlin's lazy synchronizes that first creation
   * by default.
   */
  private val _recentPeriodsDao: RecentPeriodsDao by lazy {
        RecentPeriodsDao_Impl(this)
      }

  private val _favoritesDao: FavoritesDao by lazy {
        FavoritesDao_Impl(this)
      }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(13) {
      public override fun createAllTables(_db: FrameworkSQLiteDatabase): Unit {
        // id is the only AUTOINCREMENT column, matching key position 1 in the validation map
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPeriodsEntity` (`location_id` TEXT NOT NULL, `label` TEXT NOT NULL, `tracking_properties` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `adults` INTEGER DEFAULT NULL, `children` INTEGER DEFAULT NULL, `pet_friendly` INTEGER DEFAULT NULL, `search_date` INTEGER NOT NULL, `children_ages` TEXT DEFAULT NULL, `number_of_rooms` INTEGER DEFAULT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // A lodging can appear once for each distinct start and end date pair; a repeated triple
        // collides on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritesEntity` (`lodging_id` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, `strikeThrough_price` TEXT, `strikeThrough_total_price` TEXT, `hopper_price` TEXT, `total_price` TEXT, `is_carrot_cash` INTEGER, `taxes_not_included` INTEGER, PRIMARY KEY(`lodging_id`, `start_date`, `end_date`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room reads this hash from the row with id 42 and compares it to the first hash passed to
        // RoomOpenHelper below. If they differ, opening the database fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f381fb7f612b295fb65df176d336aa2')")
      }

      public override fun dropAllTables(_db: FrameworkSQLiteDatabase): Unit {
        _db.execSQL("DROP TABLE IF EXISTS `RecentPeriodsEntity`")
        _db.execSQL("DROP TABLE IF EXISTS `FavoritesEntity`")
        // With no callbacks registered the list is null and the loop is skipped.
        if (mCallbacks != null) {
          val _size: Int = mCallbacks.size
          for (_i: Int in 0 until _size) {
            mCallbacks.get(_i).onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: FrameworkSQLiteDatabase): Unit {
        if (mCallbacks != null) {
          val _size: Int = mCallbacks.size
          for (_i: Int in 0 until _size) {
            mCallbacks.get(_i).onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: FrameworkSQLiteDatabase): Unit {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // see the open database.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        if (mCallbacks != null) {
          val _size: Int = mCallbacks.size
          for (_i: Int in 0 until _size) {
            mCallbacks.get(_i).onOpen(_db)
          }
        }
      }

      public override fun onPreMigrate(_db: FrameworkSQLiteDatabase): Unit {
        DBUtil.dropFtsSyncTriggers(_db)
      }

      public override fun onValidateSchema(_db: FrameworkSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 12 matches the column count; FavoritesEntity below uses 10.
        val _columnsRecentPeriodsEntity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(12)
        _columnsRecentPeriodsEntity.put("location_id", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "location_id", "TEXT", null, true))
        _columnsRecentPeriodsEntity.put("label", TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY,
            "label", "TEXT", null, true))
        _columnsRecentPeriodsEntity.put("tracking_properties",
            TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY, "tracking_properties", "TEXT", null,
            true))
        _columnsRecentPeriodsEntity.put("start_date", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "start_date", "INTEGER", null, true))
        _columnsRecentPeriodsEntity.put("end_date", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "end_date", "INTEGER", null, true))
        // The default "NULL" mirrors DEFAULT NULL in the DDL. The nullable FavoritesEntity columns
        // have no DEFAULT and so pass null. Changing only one side breaks validation.
        _columnsRecentPeriodsEntity.put("adults", TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY,
            "adults", "INTEGER", "NULL", false))
        _columnsRecentPeriodsEntity.put("children", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "children", "INTEGER", "NULL", false))
        _columnsRecentPeriodsEntity.put("pet_friendly", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "pet_friendly", "INTEGER", "NULL", false))
        _columnsRecentPeriodsEntity.put("search_date", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "search_date", "INTEGER", null, true))
        _columnsRecentPeriodsEntity.put("children_ages", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "children_ages", "TEXT", "NULL", false))
        _columnsRecentPeriodsEntity.put("number_of_rooms", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "number_of_rooms", "INTEGER", "NULL", false))
        _columnsRecentPeriodsEntity.put("id", TableInfo.Column(1, TableInfo.CREATED_FROM_ENTITY,
            "id", "INTEGER", null, true))
        val _foreignKeysRecentPeriodsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentPeriodsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentPeriodsEntity: TableInfo = TableInfo("RecentPeriodsEntity",
            _columnsRecentPeriodsEntity, _foreignKeysRecentPeriodsEntity,
            _indicesRecentPeriodsEntity)
        val _existingRecentPeriodsEntity: TableInfo = TableInfo.read(_db, "RecentPeriodsEntity")
        // Tables are compared in order, and the first mismatch returns at once, so FavoritesEntity
        // is not checked when this table fails. The message lists the expected schema, then the
        // found one.
        if (!_infoRecentPeriodsEntity.equals(_existingRecentPeriodsEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              RecentPeriodsEntity(com.eldevan.mountainview.lodging.db.search.RecentPeriodsEntity).
               Expected:
              """.trimIndent() + "\n"
              +
              _infoRecentPeriodsEntity + "\n" + " Found:" + "\n" +
              _existingRecentPeriodsEntity)
        }
        val _columnsFavoritesEntity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        // Key positions 1, 2 and 3 must follow the PRIMARY KEY(lodging_id, start_date, end_date)
        // order in the CREATE statement, or validation fails.
        _columnsFavoritesEntity.put("lodging_id", TableInfo.Column(1, TableInfo.CREATED_FROM_ENTITY,
            "lodging_id", "TEXT", null, true))
        _columnsFavoritesEntity.put("start_date", TableInfo.Column(2, TableInfo.CREATED_FROM_ENTITY,
            "start_date", "INTEGER", null, true))
        _columnsFavoritesEntity.put("end_date", TableInfo.Column(3, TableInfo.CREATED_FROM_ENTITY,
            "end_date", "INTEGER", null, true))
        _columnsFavoritesEntity.put("update_date", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "update_date", "INTEGER", null, true))
        _columnsFavoritesEntity.put("strikeThrough_price",
            TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY, "strikeThrough_price", "TEXT", null,
            false))
        _columnsFavoritesEntity.put("strikeThrough_total_price",
            TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY, "strikeThrough_total_price", "TEXT",
            null, false))
        _columnsFavoritesEntity.put("hopper_price", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "hopper_price", "TEXT", null, false))
        _columnsFavoritesEntity.put("total_price", TableInfo.Column(0,
            TableInfo.CREATED_FROM_ENTITY, "total_price", "TEXT", null, false))
        _columnsFavoritesEntity.put("is_carrot_cash",
            TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY, "is_carrot_cash", "INTEGER", null,
            false))
        _columnsFavoritesEntity.put("taxes_not_included",
            TableInfo.Column(0, TableInfo.CREATED_FROM_ENTITY, "taxes_not_included", "INTEGER", null,
            false))
        val _foreignKeysFavoritesEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavoritesEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavoritesEntity: TableInfo = TableInfo("FavoritesEntity", _columnsFavoritesEntity,
            _foreignKeysFavoritesEntity, _indicesFavoritesEntity)
        val _existingFavoritesEntity: TableInfo = TableInfo.read(_db, "FavoritesEntity")
        if (!_infoFavoritesEntity.equals(_existingFavoritesEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              FavoritesEntity(com.eldevan.mountainview.lodging.db.favorites.FavoritesEntity).
               Expected:
              """.trimIndent() + "\n" +
              _infoFavoritesEntity + "\n" + " Found:" + "\n" +
              _existingFavoritesEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6f381fb7f612b295fb65df176d336aa2", "5475577d42222ee17f1e662364e959cc")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The helper comes from the factory in config, so the database builder chooses the SQLite
    // implementation, not this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Both tables are watched; the empty maps mean there are no shadow or view tables to expand.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentPeriodsEntity",
        "FavoritesEntity")
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    // Both DAOs share one empty list, so neither needs a type converter.
    val _emptyConverters: List<Class<out Any>> = Collections.emptyList()
    _typeConvertersMap.put(RecentPeriodsDao::class.java, _emptyConverters)
    _typeConvertersMap.put(FavoritesDao::class.java, _emptyConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigration_14_15>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigration_14_15>> = HashSet<Class<out
        AutoMigration_14_15>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigration_14_15>,
      AutoMigration_14_15>): List<Migration> {
    // No automatic migrations are supplied, and the spec set above is empty too.
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  public override fun recentPeriodsDao(): RecentPeriodsDao = _recentPeriodsDao

  public override fun favoritesDao(): FavoritesDao = _favoritesDao
}
