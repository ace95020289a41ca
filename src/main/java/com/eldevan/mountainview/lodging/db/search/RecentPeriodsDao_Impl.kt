/*
 * Reads and writes rows of the RecentPeriodsEntity table through a Room database. Each write goes
 * through the insertion adapter, the deletion adapter or one of two pooled prepared statements,
 * and each runs in its own transaction. Each read turns cursor rows back into RecentPeriodsEntity
 * objects. Values cross the boundary through the shared Converters object, which the insertion
 * adapter also reaches through this DAO, so dates written by insert and dates bound in
 * getByIdAndDates use the same timestamp conversion and can match exactly. Two reads are deferred
 * Rx sources that query only when subscribed; the rest run on the calling thread. Every row
 * mapping requires non-null location_id, label, start_date, end_date and search_date, or the read
 * throws.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.eldevan.mountainview.lodging.db.LodgingDatabase
import com.eldevan.mountainview.lodging.tracking.PlaceTrackable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Date
import java.util.concurrent.Callable
import org.joda.time.LocalDate

/**
 * Takes the concrete LodgingDatabase but keeps it only as a RoomDatabase. The insertion adapter is
 * handed `this` so it can borrow __converters when it binds.
 */
class RecentPeriodsDao_Impl(__db: LodgingDatabase) : RecentPeriodsDao {
  /**
   * Shared by every read mapping here and by RecentPeriodsInsertionAdapter.bind. Property
   * initializers run in declaration order before the init block, so this is assigned before any
   * adapter is built.
   */
  public val __converters: Converters = Converters

  public val __db: RoomDatabase = __db

  public val __insertionAdapterOfRecentPeriodsEntity: RecentPeriodsInsertionAdapter

  public val __deletionAdapterOfRecentPeriodsEntity: RecentPeriodsDeleteAdapter

  /**
   * Both prepared statements are pooled. acquire() hands out a statement and release() must return
   * it, which the two deleteOldest methods do in their finally blocks.
   */
  public val __preparedStmtOfDeleteOldestSearch: RecentPeriodsDeleteLeastRecentStatement

  public val __preparedStmtOfDeleteOldestLocation: RecentPeriodsDeleteLeastRecentLocationStatement

  init {
    // The adapter receives `this` before the fields below are assigned. It reads dao.__converters
    // only inside bind, during an insert, and by then construction has finished.
    this.__insertionAdapterOfRecentPeriodsEntity = RecentPeriodsInsertionAdapter(this, __db)
    // Created but not kept; no method of this DAO uses it.
    RecentPeriodsClearStatement(__db)
    this.__deletionAdapterOfRecentPeriodsEntity = RecentPeriodsDeleteAdapter(__db)
    this.__preparedStmtOfDeleteOldestSearch = RecentPeriodsDeleteLeastRecentStatement(__db)
    this.__preparedStmtOfDeleteOldestLocation = RecentPeriodsDeleteLeastRecentLocationStatement(__db)
  }

  /**
   * Writes all given entities in one transaction. If any row fails, endTransaction runs without
   * the success mark and none of them are kept. Rows that clash on a key replace the stored ones,
   * because the adapter's statement is INSERT OR REPLACE.
   */
  override fun insert(vararg entity: RecentPeriodsEntity) {
    // Room check that throws if this blocking call is made inside a suspending transaction. Every
    // synchronous method here runs it before touching the database.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRecentPeriodsEntity.insert(entity)
      // Must come after the adapter call. Only when this line is reached does endTransaction
      // commit; an exception skips it and the work is rolled back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes the row the deletion adapter matches for this entity, inside a transaction with the
   * same commit-or-roll-back rule as insert.
   */
  override fun delete(recentPeriod: RecentPeriodsEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfRecentPeriodsEntity.handle(recentPeriod)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs the pooled least-recent-search statement once in a transaction. Its SQL is held by
   * RecentPeriodsDeleteLeastRecentStatement.
   */
  override fun deleteOldestSearch() {
    __db.assertNotSuspendingTransaction()
    // Acquired before the transaction begins and released only after it ends, so the statement
    // stays checked out for the whole write, failure included.
    val _stmt = __preparedStmtOfDeleteOldestSearch.acquire()
    __db.beginTransaction()
    try {
      // The affected-row count returned here is dropped, so running on an empty table just commits
      // with nothing changed.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Placed in finally after endTransaction, so the statement goes back to the pool even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteOldestSearch.release(_stmt)
    }
  }

  /**
   * Same acquire, execute, commit and release order as deleteOldestSearch, but with the
   * least-recent-location statement.
   */
  override fun deleteOldestLocation() {
    __db.assertNotSuspendingTransaction()
    val _stmt = __preparedStmtOfDeleteOldestLocation.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteOldestLocation.release(_stmt)
    }
  }

  /**
   * Returns a stream that runs the query on subscription and again whenever Room reports a change
   * to the RecentPeriodsEntity table, such as after insert or any delete here. Rows come newest
   * search first: with search_date values 100, 300 and 200, each emission lists them as 300, 200,
   * 100. An empty table emits an empty list.
   */
  override fun observeAllSingle(): Flowable<List<RecentPeriodsEntity>> {
    val _sql = "SELECT * FROM RecentPeriodsEntity ORDER BY search_date DESC"
    // Has no bind arguments. The statement is kept by the Callable rather than released after one
    // run, because the Flowable may call it many times.
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    // Only changes to the tables named in this array trigger a new emission. A query that read
    // another table would need that table listed here as well.
    return RxRoom.createFlowable(__db, arrayOf("RecentPeriodsEntity"), object :
        Callable<List<RecentPeriodsEntity>> {
      override fun call(): List<RecentPeriodsEntity> {
        val _cursor = DBUtil.query(__db, _statement, false)
        try {
          // Column indices are looked up by name once per run, so a table missing any of these
          // columns throws before any row is read.
          val _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
          val _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfTrackableProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
          val _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
          val _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
          val _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
          val _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
          val _cursorIndexOfPetFriendly = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
          val _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
          val _cursorIndexOfChildrenAges = CursorUtil.getColumnIndexOrThrow(_cursor, "children_ages")
          val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          // Sized from the cursor's row count, so the list does not grow again while rows are
          // added.
          val _result = ArrayList<RecentPeriodsEntity>(_cursor.count)
          while(_cursor.moveToNext()) {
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTrackableProperties)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTrackableProperties)
            }
            // A NULL column reaches the converter as null instead of being skipped, and the
            // converter must still return a non-null PlaceTrackable.
            val _tmpTrackableProperties: PlaceTrackable = __converters.fromStringToPlaceTrackable(_tmp)
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate)
            }
            // Stay dates are stored as longs. They are read back through the converter family
            // whose localDateToTimestamp produced them on insert.
            val _tmpStartDate: LocalDate? = __converters.fromTimestamp(_tmp_1)
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
            }
            val _tmpEndDate: LocalDate? = __converters.fromTimestamp(_tmp_2)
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
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPetFriendly)
            }
            val _tmpPetFriendly: Boolean?
            if (_tmp_3 == null) {
              _tmpPetFriendly = null
            } else {
              // Any nonzero integer reads as true: 1 and 2 both give true, 0 gives false, and NULL
              // stays null.
              _tmpPetFriendly = _tmp_3 != 0
            }
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfSearchDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSearchDate)
            }
            val _tmpSearchDate: Date? = __converters.dateFromTimestamp(_tmp_4)
            val _tmpChildrenAges: String?
            if (_cursor.isNull(_cursorIndexOfChildrenAges)) {
              _tmpChildrenAges = null
            } else {
              _tmpChildrenAges = _cursor.getString(_cursorIndexOfChildrenAges)
            }
            // The non-null assertions turn a NULL location_id or label, or a date the converters
            // map to null, into a NullPointerException that fails the whole query. Only adults,
            // children, pet_friendly and children_ages may stay null.
            _item =
                RecentPeriodsEntity(_tmpLocationId!!,_tmpLabel!!,_tmpTrackableProperties,_tmpStartDate!!,_tmpEndDate!!,_tmpAdults,_tmpChildren,_tmpPetFriendly,_tmpSearchDate!!,_tmpChildrenAges)
            // id is not a constructor argument, so it is copied from the row afterwards. insert
            // binds it into the id column, so an entity written back keeps pointing at this row.
            _item.id = _cursor.getLong(_cursorIndexOfId)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed even when mapping throws. The statement stays with the Callable
          // for later runs.
          _cursor.close()
        }
      }

      // The pooled statement is returned only when the garbage collector finalizes this Callable,
      // not after any single run.
      fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Same query and mapping as observeAllSingle, but as a Maybe that runs once per subscription and
   * does not watch for changes. The list is never null, so the Maybe succeeds with an empty list
   * on an empty table rather than completing empty.
   */
  override fun getAllSingle(): Maybe<List<RecentPeriodsEntity>> {
    val _sql = "SELECT * FROM RecentPeriodsEntity ORDER BY search_date DESC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    return Maybe.fromCallable(object : Callable<List<RecentPeriodsEntity>> {
      override fun call(): List<RecentPeriodsEntity> {
        val _cursor = DBUtil.query(__db, _statement, false)
        try {
          // Same name-based index lookup as the stream above; a missing column throws before the
          // loop.
          val _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
          val _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfTrackableProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
          val _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
          val _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
          val _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
          val _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
          val _cursorIndexOfPetFriendly = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
          val _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
          val _cursorIndexOfChildrenAges = CursorUtil.getColumnIndexOrThrow(_cursor, "children_ages")
          val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _result = ArrayList<RecentPeriodsEntity>(_cursor.count)
          while(_cursor.moveToNext()) {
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTrackableProperties)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTrackableProperties)
            }
            val _tmpTrackableProperties: PlaceTrackable = __converters.fromStringToPlaceTrackable(_tmp)
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate)
            }
            val _tmpStartDate: LocalDate? = __converters.fromTimestamp(_tmp_1)
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
            }
            val _tmpEndDate: LocalDate? = __converters.fromTimestamp(_tmp_2)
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
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPetFriendly)
            }
            val _tmpPetFriendly: Boolean?
            if (_tmp_3 == null) {
              _tmpPetFriendly = null
            } else {
              _tmpPetFriendly = _tmp_3 != 0
            }
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfSearchDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSearchDate)
            }
            val _tmpSearchDate: Date? = __converters.dateFromTimestamp(_tmp_4)
            val _tmpChildrenAges: String?
            if (_cursor.isNull(_cursorIndexOfChildrenAges)) {
              _tmpChildrenAges = null
            } else {
              _tmpChildrenAges = _cursor.getString(_cursorIndexOfChildrenAges)
            }
            _item =
                RecentPeriodsEntity(_tmpLocationId!!,_tmpLabel!!,_tmpTrackableProperties,_tmpStartDate!!,_tmpEndDate!!,_tmpAdults,_tmpChildren,_tmpPetFriendly,_tmpSearchDate!!,_tmpChildrenAges)
            _item.id = _cursor.getLong(_cursorIndexOfId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // As in observeAllSingle, release waits for finalization, because each new subscription
      // calls this Callable again.
      fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Finds rows for one location whose stay dates equal the given ones exactly, oldest search
   * first, on the caller's thread. Both dates go through localDateToTimestamp, as insert does, so
   * a period stored with the same LocalDate values matches, and one that differs by a single day
   * does not.
   */
  override fun getByIdAndDates(
    id: String,
    startDate: LocalDate,
    endDate: LocalDate,
  ): ArrayList<RecentPeriodsEntity> {
    val _sql = "SELECT * FROM RecentPeriodsEntity WHERE location_id = ? AND start_date = ? AND end_date = ? ORDER BY search_date"
    // Three placeholders, bound below by 1-based index in SQL order: location_id, start_date,
    // end_date.
    val _statement = RoomSQLiteQuery.acquire(_sql, 3)
    if (id == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, id)
    }
    // If the converter returns null, NULL is bound. Since `start_date = NULL` is never true in
    // SQL, the query then returns an empty list.
    val _tmp: Long? = __converters.localDateToTimestamp(startDate)
    if (_tmp == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindLong(2, _tmp)
    }
    val _tmp_1: Long? = __converters.localDateToTimestamp(endDate)
    if (_tmp_1 == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindLong(3, _tmp_1)
    }
    __db.assertNotSuspendingTransaction()
    // Runs on the caller's thread; the Rx methods above defer their query to subscription.
    val _cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
      val _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
      val _cursorIndexOfTrackableProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
      val _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
      val _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
      val _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
      val _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
      val _cursorIndexOfPetFriendly = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
      val _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
      val _cursorIndexOfChildrenAges = CursorUtil.getColumnIndexOrThrow(_cursor, "children_ages")
      val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _result = ArrayList<RecentPeriodsEntity>(_cursor.count)
      while(_cursor.moveToNext()) {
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
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfTrackableProperties)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTrackableProperties)
        }
        val _tmpTrackableProperties: PlaceTrackable = __converters.fromStringToPlaceTrackable(_tmp_2)
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate)
        }
        val _tmpStartDate: LocalDate? = __converters.fromTimestamp(_tmp_3)
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate)
        }
        val _tmpEndDate: LocalDate? = __converters.fromTimestamp(_tmp_4)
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
        val _tmp_5: Int?
        if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPetFriendly)
        }
        val _tmpPetFriendly: Boolean?
        if (_tmp_5 == null) {
          _tmpPetFriendly = null
        } else {
          _tmpPetFriendly = _tmp_5 != 0
        }
        val _tmp_6: Long?
        if (_cursor.isNull(_cursorIndexOfSearchDate)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfSearchDate)
        }
        val _tmpSearchDate: Date? = __converters.dateFromTimestamp(_tmp_6)
        val _tmpChildrenAges: String?
        if (_cursor.isNull(_cursorIndexOfChildrenAges)) {
          _tmpChildrenAges = null
        } else {
          _tmpChildrenAges = _cursor.getString(_cursorIndexOfChildrenAges)
        }
        // The same assertions as the other reads apply, so one row with a NULL label fails the
        // whole lookup.
        _item =
            RecentPeriodsEntity(_tmpLocationId!!,_tmpLabel!!,_tmpTrackableProperties,_tmpStartDate!!,_tmpEndDate!!,_tmpAdults,_tmpChildren,_tmpPetFriendly,_tmpSearchDate!!,_tmpChildrenAges)
        _item.id = _cursor.getLong(_cursorIndexOfId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Synchronous reads use the statement once, so it is released here right after the cursor
      // closes.
      _statement.release()
    }
  }

  /**
   * Returns all periods for one location, oldest search_date first. An unknown id gives an empty
   * list, not an error.
   */
  override fun getByLocationId(id: String): ArrayList<RecentPeriodsEntity> {
    val _converters: Converters = __converters
    val _sql = "SELECT * FROM RecentPeriodsEntity WHERE location_id = ? ORDER BY search_date"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    if (id == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, id)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
      val _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
      val _cursorIndexOfTrackableProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
      val _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
      val _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
      val _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
      val _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
      val _cursorIndexOfPetFriendly = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
      val _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
      val _cursorIndexOfChildrenAges = CursorUtil.getColumnIndexOrThrow(_cursor, "children_ages")
      val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      // Empty when no row has this location_id, because the loop below never runs.
      val _result = ArrayList<RecentPeriodsEntity>(_cursor.count)
      while(_cursor.moveToNext()) {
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
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfTrackableProperties)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTrackableProperties)
        }
        val _tmpTrackableProperties: PlaceTrackable = _converters.fromStringToPlaceTrackable(_tmp)
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate)
        }
        val _tmpStartDate: LocalDate? = _converters.fromTimestamp(_tmp_1)
        val _tmp_2: Long?
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
        }
        val _tmpEndDate: LocalDate? = _converters.fromTimestamp(_tmp_2)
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
        val _tmp_3: Int?
        if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPetFriendly)
        }
        val _tmpPetFriendly: Boolean?
        if (_tmp_3 == null) {
          _tmpPetFriendly = null
        } else {
          _tmpPetFriendly = _tmp_3 != 0
        }
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfSearchDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSearchDate)
        }
        val _tmpSearchDate: Date? = _converters.dateFromTimestamp(_tmp_4)
        val _tmpChildrenAges: String?
        if (_cursor.isNull(_cursorIndexOfChildrenAges)) {
          _tmpChildrenAges = null
        } else {
          _tmpChildrenAges = _cursor.getString(_cursorIndexOfChildrenAges)
        }
        _item =
            RecentPeriodsEntity(_tmpLocationId!!,_tmpLabel!!,_tmpTrackableProperties,_tmpStartDate!!,_tmpEndDate!!,_tmpAdults,_tmpChildren,_tmpPetFriendly,_tmpSearchDate!!,_tmpChildrenAges)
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
   * The first row of the ascending order is the earliest search_date for this location. The DAO
   * declares a non-null result, so a location with no rows throws. When several rows share that
   * search_date, the query does not fix which one comes back.
   */
  override fun getOldestSearchByLocationId(id: String): RecentPeriodsEntity {
    // Same converters object as the field, read through a local.
    val _converters: Converters = __converters
    val _sql = "SELECT * FROM RecentPeriodsEntity WHERE location_id = ? ORDER BY search_date LIMIT 1"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    if (id == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, id)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id")
      val _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
      val _cursorIndexOfTrackableProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_properties")
      val _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
      val _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
      val _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
      val _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
      val _cursorIndexOfPetFriendly = CursorUtil.getColumnIndexOrThrow(_cursor, "pet_friendly")
      val _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_date")
      val _cursorIndexOfChildrenAges = CursorUtil.getColumnIndexOrThrow(_cursor, "children_ages")
      val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _result: RecentPeriodsEntity?
      if(_cursor.moveToFirst()) {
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
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfTrackableProperties)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTrackableProperties)
        }
        val _tmpTrackableProperties: PlaceTrackable = _converters.fromStringToPlaceTrackable(_tmp)
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate)
        }
        val _tmpStartDate: LocalDate? = _converters.fromTimestamp(_tmp_1)
        val _tmp_2: Long?
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
        }
        val _tmpEndDate: LocalDate? = _converters.fromTimestamp(_tmp_2)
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
        val _tmp_3: Int?
        if (_cursor.isNull(_cursorIndexOfPetFriendly)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPetFriendly)
        }
        val _tmpPetFriendly: Boolean?
        if (_tmp_3 == null) {
          _tmpPetFriendly = null
        } else {
          _tmpPetFriendly = _tmp_3 != 0
        }
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfSearchDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSearchDate)
        }
        val _tmpSearchDate: Date? = _converters.dateFromTimestamp(_tmp_4)
        val _tmpChildrenAges: String?
        if (_cursor.isNull(_cursorIndexOfChildrenAges)) {
          _tmpChildrenAges = null
        } else {
          _tmpChildrenAges = _cursor.getString(_cursorIndexOfChildrenAges)
        }
        _result =
            RecentPeriodsEntity(_tmpLocationId!!,_tmpLabel!!,_tmpTrackableProperties,_tmpStartDate!!,_tmpEndDate!!,_tmpAdults,_tmpChildren,_tmpPetFriendly,_tmpSearchDate!!,_tmpChildrenAges)
        _result.id = _cursor.getLong(_cursorIndexOfId)
      } else {
        _result = null
      }
      return _result!!
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts every row. COUNT(*) yields exactly one row even on an empty table, with value 0, so the
   * fallback below applies only if the cursor comes back with no row.
   */
  override fun getTotalCount(): Int {
    val _sql = "SELECT COUNT(*) FROM RecentPeriodsEntity"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false)
    try {
      val _result: Int
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts distinct location_id values, and SQL's COUNT(DISTINCT) skips NULLs. Rows with ids A, A
   * and B give 2 here, while getTotalCount gives 3 for the same rows.
   */
  override fun getLocationsCount(): Int {
    val _sql = "SELECT COUNT(DISTINCT location_id) FROM RecentPeriodsEntity "
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false)
    try {
      val _result: Int
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts the rows for one location. An id with no rows gives 0 from COUNT, not an empty cursor.
   */
  override fun getPeriodsCountForLocationById(id: String): Int {
    val _sql = "SELECT COUNT(*) FROM RecentPeriodsEntity WHERE location_id = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    if (id == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, id)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false)
    try {
      val _result: Int
      if(_cursor.moveToFirst()) {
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
