/*
 * Implements RecentPeriodsDao on a HomesDatabase. Writes go through a prepared insertion adapter
 * and a shared delete statement, each inside a transaction; reads run SQL through DBUtil.query and
 * map every cursor row back into a RecentPeriodsEntity. Values are flattened to SQLite types on
 * the way in (strings, Gson JSON, Longs from Converters, 1/0 booleans, millisecond dates) and
 * rebuilt by the reverse conversions on the way out. observeAll and getAll wrap their reads in
 * RxJava types that query on subscription, while getByIdAndDates and getTotalCount query at once
 * on the calling thread. The fields are set once in init and shared by every call.
 */
package com.eldevan.mountainview.homes.core.database.dao

import android.database.Cursor

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.Gson
import com.eldevan.mountainview.homes.core.database.Converters
import com.eldevan.mountainview.homes.core.database.HomesDatabase
import com.eldevan.mountainview.homes.core.database.entity.search.recent.RecentPeriodsEntity
import com.eldevan.mountainview.homes.core.tracking.PlaceTrackable

import io.reactivex.Flowable
import io.reactivex.Maybe

import java.util.Date
import java.util.concurrent.Callable

import org.joda.time.LocalDate

@Suppress("UNCHECKED_CAST")
class RecentPeriodsDao_Impl(
    __db: HomesDatabase,
) : RecentPeriodsDao {
  /**
   * Handle used for every transaction and query. It is typed as RoomDatabase although the
   * constructor receives a HomesDatabase.
   */
  val __db: RoomDatabase

  /**
   * Built once in init. It holds the INSERT OR REPLACE statement and binds one entity's ten
   * columns per inserted row.
   */
  val __insertionAdapterOfRecentPeriodsEntity: EntityInsertionAdapter<RecentPeriodsEntity>

  /**
   * Shared single-oldest-row delete. deleteOldestSearch must release it after each acquire so that
   * later calls can reuse the same compiled statement.
   */
  val __preparedStmtOfDeleteOldestSearch: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfRecentPeriodsEntity = object :
        EntityInsertionAdapter<RecentPeriodsEntity>(__db) {
      // Columns are listed in the same order as the placeholders that bind fills, 1 to 10. With OR
      // REPLACE, a row whose key matches an existing one is overwritten. The last placeholder goes
      // through nullif, so an id of 0 is sent as NULL and the row is written without an explicit
      // id instead of targeting a row whose id is 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentPeriodsEntity` (`location_id`,`label`,`tracking_properties`,`start_date`,`end_date`,`adults`,`children`,`pet_friendly`,`search_date`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: RecentPeriodsEntity) {
        // Each nullable field binds NULL when absent and otherwise its SQLite type. The index
        // given to bind must match the column's position in the INSERT above.
        val locationId: String? = entity.locationId
        if (locationId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, locationId)
        }
        val label: String? = entity.label
        if (label == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, label)
        }
        // Tracking properties are stored as Gson JSON text, which reads decode with
        // Converters.fromStringToPlaceTrackable.
        val _tmp: String? = Gson().toJson(entity.trackableProperties)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        // Start and end dates use the same Converters.localDateToTimestamp as the parameters of
        // getByIdAndDates, so those equality lookups compare Longs produced the same way.
        val _tmp_1: Long? = Converters.localDateToTimestamp(entity.startDate)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        val _tmp_2: Long? = Converters.localDateToTimestamp(entity.endDate)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        val adults: Int? = entity.adults
        if (adults == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, adults.toLong())
        }
        val children: Int? = entity.children
        if (children == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, children.toLong())
        }
        val isPetFriendly: Boolean? = entity.isPetFriendly
        // Booleans bind as 1 or 0 (true binds 1) and null stays NULL. Reads map any non-zero value
        // back to true.
        val _tmp_3: Int? = if (isPetFriendly == null) null else if (isPetFriendly) 1 else 0
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_3.toLong())
        }
        // The search moment is stored as Date.time milliseconds, the value that search_date
        // ordering and the oldest-row delete sort on.
        val _tmp_4: Long? = entity.searchDate?.time
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_4)
        }
        // id is always bound, even when it is 0, because nullif in the SQL handles the unset case.
        statement.bindLong(10, entity.id)
      }
    }
    object : EntityDeletionOrUpdateAdapter<RecentPeriodsEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `RecentPeriodsEntity` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: RecentPeriodsEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM RecentPeriodsEntity"
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM RecentPeriodsEntity WHERE location_id IN (SELECT a.location_id FROM (SELECT location_id, MAX(search_date) as date FROM RecentPeriodsEntity GROUP BY location_id  ) a ORDER BY a.date LIMIT 1)"
    }
    // Only this delete statement is kept in a field, and its SQL is the same as the query declared
    // on the interface.
    this.__preparedStmtOfDeleteOldestSearch = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM RecentPeriodsEntity WHERE id IN (SELECT id from RecentPeriodsEntity ORDER BY search_date Limit 1)"
    }
  }

  /**
   * All entities passed in one call share one transaction. If any row throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written in
   * this call.
   */
  override fun insert(vararg entity: RecentPeriodsEntity): Unit {
    // Room rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRecentPeriodsEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The subquery sorts by search_date ascending and keeps one id. With equal dates SQLite picks
   * any one of them, and NULL search dates sort before all others.
   */
  override fun deleteOldestSearch(): Unit {
    __db.assertNotSuspendingTransaction()
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldestSearch.acquire()
    __db.beginTransaction()
    try {
      // The returned count of deleted rows, here 0 or 1, is not used.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteOldestSearch.release(_stmt)
    }
  }

  /**
   * RxRoom runs the callable on subscription and again whenever a write invalidates the
   * RecentPeriodsEntity table, emitting a fresh list each time. The same query object serves every
   * run, so it is released only in finalize, once the callable is garbage collected.
   */
  override fun observeAll(): Flowable<List<RecentPeriodsEntity>> {
    val _sql: String = "SELECT * FROM RecentPeriodsEntity ORDER BY search_date DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return RxRoom.createFlowable(__db, arrayOf("RecentPeriodsEntity"), object :
        Callable<List<RecentPeriodsEntity>> {
      public override fun call(): List<RecentPeriodsEntity>? {
        // The query is not wrapped in a transaction, and the cursor is closed in finally even if
        // mapping throws.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          // Column indexes are looked up once per run, before the loop. getColumnIndexOrThrow
          // fails the whole read if a column is absent from the result.
          val _cursorIndexOfLocationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
          val _cursorIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfTrackablePlace: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
          val _cursorIndexOfStartDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
          val _cursorIndexOfEndDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
          val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
          val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
          val _cursorIndexOfPetFriendly: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
          val _cursorIndexOfSearchDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          // Presized to the row count. An empty table yields an empty list, never null.
          val _result: MutableList<RecentPeriodsEntity> = ArrayList<RecentPeriodsEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RecentPeriodsEntity
            val _tmpLocationId: String?
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId)
            }
            val _tmpLabel: String?
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
            }
            val _tmpTrackableProperties: PlaceTrackable?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTrackablePlace)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTrackablePlace)
            }
            // JSON text is decoded by Converters, and a NULL column passes null into it.
            _tmpTrackableProperties = Converters.fromStringToPlaceTrackable(_tmp)
            val _tmpStartDate: LocalDate?
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate)
            }
            // Stored Longs go back through Converters.fromTimestamp, the reverse of the conversion
            // used in bind.
            _tmpStartDate = Converters.fromTimestamp(_tmp_1)
            val _tmpEndDate: LocalDate?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
            }
            _tmpEndDate = Converters.fromTimestamp(_tmp_2)
            val _tmpAdults: Int?
            if (_cursor.isNull(_cursorIndexOfAdults)) {
              _tmpAdults = null
            } else {
              _tmpAdults = _cursor.getInt(_cursorIndexOfAdults)
            }
            val _tmpChildren: Int?
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmpChildren = null
            } else {
              _tmpChildren = _cursor.getInt(_cursorIndexOfChildren)
            }
            val _tmpIsPetFriendly: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPetFriendly)
            }
            // Zero reads as false, any other integer as true, and NULL as null.
            _tmpIsPetFriendly = if (_tmp_3 == null) null else _tmp_3 != 0
            val _tmpSearchDate: Date?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfSearchDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSearchDate)
            }
            // Milliseconds are rebuilt into a Date, so a stored 0 becomes the epoch, not null.
            _tmpSearchDate = if (_tmp_4 == null) null else Date(_tmp_4)
            // The non-null assertions mean that a NULL in location, label, tracking properties,
            // either date or search_date, or a converter returning null, throws
            // NullPointerException and ends this run. Adults, children and pet_friendly may stay
            // null.
            _item = RecentPeriodsEntity(_tmpLocationId!!, _tmpLabel!!, _tmpTrackableProperties!!, _tmpStartDate!!,
                _tmpEndDate!!, _tmpAdults, _tmpChildren, _tmpIsPetFriendly, _tmpSearchDate!!)
            // id is assigned after construction because the constructor does not take it.
            _item.id = _cursor.getLong(_cursorIndexOfId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the pooled query once the callable is collected, since every emission reuses it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs the same query and row mapping as observeAll, but once per subscription rather than on
   * every table change. The callable never returns null, so the Maybe emits a list, possibly
   * empty, instead of completing empty, unless the read throws.
   */
  override fun getAll(): Maybe<List<RecentPeriodsEntity>> {
    val _sql: String = "SELECT * FROM RecentPeriodsEntity ORDER BY search_date DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return Maybe.fromCallable(object :
        Callable<List<RecentPeriodsEntity>> {
      public override fun call(): List<RecentPeriodsEntity>? {
        // Column lookup and row mapping below match observeAll's callable step for step, including
        // the NullPointerException on NULL required columns.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfLocationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
          val _cursorIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfTrackablePlace: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
          val _cursorIndexOfStartDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
          val _cursorIndexOfEndDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
          val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
          val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
          val _cursorIndexOfPetFriendly: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
          val _cursorIndexOfSearchDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _result: MutableList<RecentPeriodsEntity> = ArrayList<RecentPeriodsEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RecentPeriodsEntity
            val _tmpLocationId: String?
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId)
            }
            val _tmpLabel: String?
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
            }
            val _tmpTrackableProperties: PlaceTrackable?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTrackablePlace)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTrackablePlace)
            }
            _tmpTrackableProperties = Converters.fromStringToPlaceTrackable(_tmp)
            val _tmpStartDate: LocalDate?
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate)
            }
            _tmpStartDate = Converters.fromTimestamp(_tmp_1)
            val _tmpEndDate: LocalDate?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
            }
            _tmpEndDate = Converters.fromTimestamp(_tmp_2)
            val _tmpAdults: Int?
            if (_cursor.isNull(_cursorIndexOfAdults)) {
              _tmpAdults = null
            } else {
              _tmpAdults = _cursor.getInt(_cursorIndexOfAdults)
            }
            val _tmpChildren: Int?
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmpChildren = null
            } else {
              _tmpChildren = _cursor.getInt(_cursorIndexOfChildren)
            }
            val _tmpIsPetFriendly: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPetFriendly)
            }
            _tmpIsPetFriendly = if (_tmp_3 == null) null else _tmp_3 != 0
            val _tmpSearchDate: Date?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfSearchDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSearchDate)
            }
            _tmpSearchDate = if (_tmp_4 == null) null else Date(_tmp_4)
            _item = RecentPeriodsEntity(_tmpLocationId!!, _tmpLabel!!, _tmpTrackableProperties!!, _tmpStartDate!!,
                _tmpEndDate!!, _tmpAdults, _tmpChildren, _tmpIsPetFriendly, _tmpSearchDate!!)
            _item.id = _cursor.getLong(_cursorIndexOfId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Same release-on-collection as observeAll, so repeated subscriptions share one query object
      // until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Queries at once on the calling thread and returns the rows for one location and exact date
   * pair, oldest search first, which is the reverse of getAll's order. An empty ArrayList means no
   * match.
   */
  override fun getByIdAndDates(
    id: String,
    startDate: LocalDate,
    endDate: LocalDate,
  ): ArrayList<RecentPeriodsEntity> {
    val _sql: String = "SELECT * FROM RecentPeriodsEntity WHERE location_id = ? AND start_date = ? AND end_date = ? ORDER BY search_date"
    val _argCount: Int = 3
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    _argIndex = 2
    // Dates are bound through the same converter used on insert, so the equality test compares
    // values produced by the same conversion.
    val _tmp: Long? = Converters.localDateToTimestamp(startDate)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    _argIndex = 3
    val _tmp_1: Long? = Converters.localDateToTimestamp(endDate)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp_1)
    }
    // Checked only after binding, so a rejected call still leaves the acquired query unreleased.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfLocationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
      val _cursorIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
      val _cursorIndexOfTrackablePlace: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
      val _cursorIndexOfStartDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
      val _cursorIndexOfEndDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
      val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
      val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
      val _cursorIndexOfPetFriendly: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
      val _cursorIndexOfSearchDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      // Typed as ArrayList because the interface declares that concrete return type.
      val _result: ArrayList<RecentPeriodsEntity> = ArrayList<RecentPeriodsEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RecentPeriodsEntity
        val _tmpLocationId: String?
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId)
        }
        val _tmpLabel: String?
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
        }
        val _tmpTrackableProperties: PlaceTrackable?
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfTrackablePlace)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTrackablePlace)
        }
        _tmpTrackableProperties = Converters.fromStringToPlaceTrackable(_tmp_2)
        val _tmpStartDate_1: LocalDate?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate)
        }
        _tmpStartDate_1 = Converters.fromTimestamp(_tmp_3)
        val _tmpEndDate_1: LocalDate?
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate)
        }
        _tmpEndDate_1 = Converters.fromTimestamp(_tmp_4)
        val _tmpAdults_1: Int?
        if (_cursor.isNull(_cursorIndexOfAdults)) {
          _tmpAdults_1 = null
        } else {
          _tmpAdults_1 = _cursor.getInt(_cursorIndexOfAdults)
        }
        val _tmpChildren_1: Int?
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren_1 = null
        } else {
          _tmpChildren_1 = _cursor.getInt(_cursorIndexOfChildren)
        }
        val _tmpIsPetFriendly: Boolean?
        val _tmp_5: Int?
        if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPetFriendly)
        }
        _tmpIsPetFriendly = if (_tmp_5 == null) null else _tmp_5 != 0
        val _tmpSearchDate: Date?
        val _tmp_6: Long?
        if (_cursor.isNull(_cursorIndexOfSearchDate)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfSearchDate)
        }
        _tmpSearchDate = if (_tmp_6 == null) null else Date(_tmp_6)
        // Same mapping as the Rx reads. A NULL in a required column throws here, and finally still
        // closes the cursor and releases the statement.
        _item = RecentPeriodsEntity(_tmpLocationId!!, _tmpLabel!!, _tmpTrackableProperties!!, _tmpStartDate_1!!,
            _tmpEndDate_1!!, _tmpAdults_1, _tmpChildren_1, _tmpIsPetFriendly, _tmpSearchDate!!)
        _item.id = _cursor.getLong(_cursorIndexOfId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Runs synchronously and reports how many recent-period rows exist, the figure a caller can
   * compare before calling deleteOldestSearch.
   */
  override fun getTotalCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM RecentPeriodsEntity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
    try {
      val _result: Int
      // COUNT(*) yields exactly one row. The fallback to 0 only covers a cursor that unexpectedly
      // has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
