/*
 * Stores recent search locations in one SQLite table through Room's low-level API and reads them
 * back newest first. Writes go through an insertion adapter that binds six columns by position,
 * with enums stored as names and dates as epoch milliseconds. Reads run a query, look up column
 * indices by name, and rebuild each row into an entity. Each database call sits inside a Callable
 * that runs only when an Rx subscriber triggers it. getAll and getTop are one-shot Maybe reads,
 * observeTop is a Flowable that re-runs its query when the table changes, and insert is a
 * Completable transaction; all of them share the RoomDatabase held in __db.
 */
package com.eldevan.autocomplete.storage.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.plugins.RxJavaPlugins
import java.util.Date
import java.util.concurrent.Callable

/**
 * The same database instance backs both __db and the insertion adapter, so reads and writes hit
 * one connection pool and one invalidation tracker.
 */
class RecentSearchLocationsDao_Impl(database: AutocompleteDatabase) :
  RecentSearchLocationsDao {

  /**
   * Every query and transaction below runs against this handle.
   */
  val __db: RoomDatabase = database

  // This is the adapter/mapper that will write POJO values into the db itself
  val __insertionAdapterOfRecentSearchLocationEntity = object : EntityInsertionAdapter<RecentSearchLocationEntity>(
    database
  ) {
    // The indices 1 to 6 must match the column order listed in createQuery. For example, a
    // searchDate of Date(1000) binds the long 1000 at index 4 and a null sublabel binds NULL at
    // index 6.
    override fun bind(stmt: SupportSQLiteStatement, value: RecentSearchLocationEntity) {

      // enums are stored by their names
      stmt.bindString(1, value.idType.name)
      // NULL is written here, but every read method below forces idSelection to non-null, so a
      // stored NULL makes later reads fail.
      if (value.idSelection == null) {
        stmt.bindNull(2)
      } else {
        stmt.bindString(2, value.idSelection)
      }
      stmt.bindString(3, value.flightsRegionType.name)
      // The Date is stored as milliseconds since the epoch, and a null Date becomes a NULL column.
      val _tmp: Long? = value.searchDate?.time
      if (_tmp == null) {
        stmt.bindNull(4)
      } else {
        stmt.bindLong(4, _tmp)
      }
      if (value.label == null) {
        stmt.bindNull(5)
      } else {
        stmt.bindString(5, value.label)
      }
      if (value.sublabel == null) {
        stmt.bindNull(6)
      } else {
        stmt.bindString(6, value.sublabel)
      }
    }

    // INSERT OR REPLACE means a row that conflicts on a unique or primary key is overwritten
    // instead of the insert failing, so re-saving a location refreshes its searchDate.
    override fun createQuery(): String {
      return "INSERT OR REPLACE INTO `RecentSearchLocationEntity` (`idType`,`idSelection`,`flightsRegionType`,`searchDate`,`label`,`sublabel`) VALUES (?,?,?,?,?,?)"
    }
  }

  /**
   * The query takes no arguments and returns every row, newest searchDate first.
   */
  override fun getAll(): Maybe<List<RecentSearchLocationEntity>> {
    val _sql: String = "SELECT * FROM RecentSearchLocationEntity ORDER BY searchDate DESC"
    // The zero is the number of bind arguments. The statement is not released after each call, so
    // re-subscribing to the same Maybe reuses it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

    val _callable: Callable<List<RecentSearchLocationEntity>> =
      object : Callable<List<RecentSearchLocationEntity>> {
        // call() takes data out of the cursor and maps it into entities
        override fun call(): List<RecentSearchLocationEntity> {
          // The query runs on whatever thread subscribes, since MaybeFromCallable calls call() at
          // subscription time.
          val _cursor = DBUtil.query(__db, _statement, false)
          try {
            // these methods fetch the column indices for the columns that we need to fetch
            val _cursorIndexOfIdType =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idType")
            val _cursorIndexOfIdSelection =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idSelection")
            val _cursorIndexOfFlightsRegionType =
              CursorUtil.getColumnIndexOrThrow(_cursor, "flightsRegionType")
            val _cursorIndexOfSearchDate =
              CursorUtil.getColumnIndexOrThrow(_cursor, "searchDate")
            val _cursorIndexOfLabel =
              CursorUtil.getColumnIndexOrThrow(_cursor, "label")
            val _cursorIndexOfSublabel =
              CursorUtil.getColumnIndexOrThrow(_cursor, "sublabel")
            // we initialize a list with a capacity so we won't have to expand as we stream items in
            val _result: MutableList<RecentSearchLocationEntity> =
              ArrayList<RecentSearchLocationEntity>(_cursor.getCount())
            // then we iterate over the data set on disk and map the props from the cursor to
            // the properties in the class
            while (_cursor.moveToNext()) {
              val _item: RecentSearchLocationEntity
              val _tmpIdType: IdType
              // valueOf throws IllegalArgumentException if the stored name no longer matches an
              // IdType constant, and that exception ends the whole read as an error.
              _tmpIdType = IdType.valueOf(_cursor.getString(_cursorIndexOfIdType))
              val _tmpIdSelection: String?
              if (_cursor.isNull(_cursorIndexOfIdSelection)) {
                _tmpIdSelection = null
              } else {
                _tmpIdSelection = _cursor.getString(_cursorIndexOfIdSelection)
              }
              val _tmpFlightsRegionType: RegionType
              _tmpFlightsRegionType = RegionType.valueOf(_cursor.getString(_cursorIndexOfFlightsRegionType))
              val _tmpSearchDate: Date?
              val _tmp: Long?
              if (_cursor.isNull(_cursorIndexOfSearchDate)) {
                _tmp = null
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfSearchDate)
              }
              // This turns the stored epoch milliseconds back into a Date, the reverse of the
              // conversion in bind.
              _tmpSearchDate = if (_tmp == null) null else Date(_tmp)
              val _tmpLabel: String?
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
              }
              val _tmpSublabel: String?
              if (_cursor.isNull(_cursorIndexOfSublabel)) {
                _tmpSublabel = null
              } else {
                _tmpSublabel = _cursor.getString(_cursorIndexOfSublabel)
              }
              // A NULL idSelection, searchDate or label makes the !! throw a NullPointerException,
              // which reaches the subscriber as onError. Only sublabel may stay null.
              _item = RecentSearchLocationEntity(_tmpIdType, _tmpIdSelection!!, _tmpFlightsRegionType,
                _tmpSearchDate!!, _tmpLabel!!, _tmpSublabel)
              _result.add(_item)
            }
            // An empty table returns an empty list, which is non-null, so the Maybe emits success
            // with an empty list rather than completing empty.
            return _result
          } finally {
            // The cursor is closed even when valueOf or !! throws partway through the loop.
            _cursor.close()
          }
        }

        // The statement is returned to Room's query pool only when this Callable is garbage
        // collected, so its lifetime is tied to the Maybe that holds it.
        protected fun finalize() {
          _statement.release()
        }
      }
    // MaybeFromCallable wraps the Callable created above into a Maybe
    return RxJavaPlugins.onAssembly(
      MaybeFromCallable<List<RecentSearchLocationEntity>>(
        _callable
      )
    )
  }

  /**
   * maxHits is bound to LIMIT, so maxHits = 5 yields at most the five newest rows. Under SQLite's
   * rules, 0 gives an empty list and a negative value removes the limit.
   */
  override fun getTop(maxHits: Int): Maybe<List<RecentSearchLocationEntity>> {
    val _sql: String = "SELECT * FROM RecentSearchLocationEntity ORDER BY searchDate DESC LIMIT ?"
    // The 1 is the single bind argument for LIMIT.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // SQLite bind indices start at 1, and the Int is widened because LIMIT is bound as a long.
    _statement.bindLong(_argIndex, maxHits.toLong())
    val _callable: Callable<List<RecentSearchLocationEntity>> =
      object : Callable<List<RecentSearchLocationEntity>> {
        override fun call(): List<RecentSearchLocationEntity> {
          // The mapping below is the same as in getAll, including the enum and null rules.
          val _cursor = DBUtil.query(__db, _statement, false)
          try {
            val _cursorIndexOfIdType =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idType")
            val _cursorIndexOfIdSelection =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idSelection")
            val _cursorIndexOfFlightsRegionType =
              CursorUtil.getColumnIndexOrThrow(_cursor, "flightsRegionType")
            val _cursorIndexOfSearchDate =
              CursorUtil.getColumnIndexOrThrow(_cursor, "searchDate")
            val _cursorIndexOfLabel =
              CursorUtil.getColumnIndexOrThrow(_cursor, "label")
            val _cursorIndexOfSublabel =
              CursorUtil.getColumnIndexOrThrow(_cursor, "sublabel")
            val _result: MutableList<RecentSearchLocationEntity> =
              ArrayList<RecentSearchLocationEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: RecentSearchLocationEntity
              val _tmpIdType: IdType
              _tmpIdType = IdType.valueOf(_cursor.getString(_cursorIndexOfIdType))
              val _tmpIdSelection: String?
              if (_cursor.isNull(_cursorIndexOfIdSelection)) {
                _tmpIdSelection = null
              } else {
                _tmpIdSelection = _cursor.getString(_cursorIndexOfIdSelection)
              }
              val _tmpFlightsRegionType: RegionType
              _tmpFlightsRegionType = RegionType.valueOf(_cursor.getString(_cursorIndexOfFlightsRegionType))
              val _tmpSearchDate: Date?
              val _tmp: Long?
              if (_cursor.isNull(_cursorIndexOfSearchDate)) {
                _tmp = null
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfSearchDate)
              }
              _tmpSearchDate = if (_tmp == null) null else Date(_tmp)
              val _tmpLabel: String?
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
              }
              val _tmpSublabel: String?
              if (_cursor.isNull(_cursorIndexOfSublabel)) {
                _tmpSublabel = null
              } else {
                _tmpSublabel = _cursor.getString(_cursorIndexOfSublabel)
              }
              // The same !! rule applies as in getAll: any NULL idSelection, searchDate or label
              // within the limited rows fails the read.
              _item = RecentSearchLocationEntity(_tmpIdType, _tmpIdSelection!!, _tmpFlightsRegionType,
                _tmpSearchDate!!, _tmpLabel!!, _tmpSublabel)
              _result.add(_item)
            }
            return _result
          } finally {
            _cursor.close()
          }
        }

        protected fun finalize() {
          _statement.release()
        }
      }
    // Each subscription re-runs the query with the maxHits value bound when getTop was called.
    return RxJavaPlugins.onAssembly(
      MaybeFromCallable<List<RecentSearchLocationEntity>>(
        _callable
      )
    )
  }

  // stores the given entities in a single transaction
  override fun insert(recentSearchLocationEntity: ArrayList<RecentSearchLocationEntity>): Completable {
    // CompletableFromCallable ignores the returned value, so null is enough to signal completion.
    val _callable: Callable<Any> = object : Callable<Any> {
      override fun call(): Any? {
        // Wrapping the whole list in one transaction makes it all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row. An empty
        // list opens a transaction that writes nothing and completes.
        __db.beginTransaction()
        try {
          // the adapter's insert() call writes to db (and is defined at the top of this file)
          __insertionAdapterOfRecentSearchLocationEntity.insert(recentSearchLocationEntity)
          // mark transaction as successful
          __db.setTransactionSuccessful()
        } finally {
          // This step must run in finally, or a failed insert would leave the transaction open on
          // the connection.
          __db.endTransaction()
        }
        return null
      }
    }
    // Nothing is written until the Completable is subscribed.
    return RxJavaPlugins.onAssembly(CompletableFromCallable(_callable))
  }

  // emits the most recent search location again whenever the table changes
  override fun observeTop(): Flowable<List<RecentSearchLocationEntity>> {
    // This is the same SQL as getTop, but the limit is fixed at 1, so each emission is a list of
    // at most one entity, or an empty list when the table has no rows.
    val _sql: String = "SELECT * FROM RecentSearchLocationEntity ORDER BY searchDate DESC LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The limit is bound once here and reused on every re-run of the query.
    _statement.bindLong(_argIndex, 1.toLong())
    // the tables whose changes trigger a new emission
    val _tables = arrayOf("RecentSearchLocationEntity")
    // this Callable is handed off to the RxRoom class to back the Flowable
    val _callable: Callable<List<RecentSearchLocationEntity>> =
      object : Callable<List<RecentSearchLocationEntity>> {
        override fun call(): List<RecentSearchLocationEntity> {
          // RxRoom calls this once at subscription and again after each invalidation of the table
          // in _tables, for example after insert commits.
          val _cursor = DBUtil.query(__db, _statement, false)
          try {
            val _cursorIndexOfIdType =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idType")
            val _cursorIndexOfIdSelection =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idSelection")
            val _cursorIndexOfFlightsRegionType =
              CursorUtil.getColumnIndexOrThrow(_cursor, "flightsRegionType")
            val _cursorIndexOfSearchDate =
              CursorUtil.getColumnIndexOrThrow(_cursor, "searchDate")
            val _cursorIndexOfLabel =
              CursorUtil.getColumnIndexOrThrow(_cursor, "label")
            val _cursorIndexOfSublabel =
              CursorUtil.getColumnIndexOrThrow(_cursor, "sublabel")
            val _result: MutableList<RecentSearchLocationEntity> =
              ArrayList<RecentSearchLocationEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: RecentSearchLocationEntity
              val _tmpIdType: IdType
              _tmpIdType = IdType.valueOf(
                _cursor.getString(_cursorIndexOfIdType)
              )
              val _tmpIdSelection: String?
              if (_cursor.isNull(_cursorIndexOfIdSelection)) {
                _tmpIdSelection = null
              } else {
                _tmpIdSelection = _cursor.getString(_cursorIndexOfIdSelection)
              }
              val _tmpFlightsRegionType: RegionType
              _tmpFlightsRegionType = RegionType.valueOf(
                _cursor.getString(_cursorIndexOfFlightsRegionType)
              )
              val _tmpSearchDate: Date?
              val _tmp: Long?
              if (_cursor.isNull(_cursorIndexOfSearchDate)) {
                _tmp = null
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfSearchDate)
              }
              // here, we set the date based on the db value we store
              _tmpSearchDate = if (_tmp == null) null else Date(_tmp)
              val _tmpLabel: String?
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
              }
              val _tmpSublabel: String?
              if (_cursor.isNull(_cursorIndexOfSublabel)) {
                _tmpSublabel = null
              } else {
                _tmpSublabel = _cursor.getString(_cursorIndexOfSublabel)
              }

              // and create our "entity" of RecentSearchLocationEntity
              _item = RecentSearchLocationEntity(_tmpIdType, _tmpIdSelection!!, _tmpFlightsRegionType,
                _tmpSearchDate!!, _tmpLabel!!, _tmpSublabel)
              _result.add(_item)
            }
            return _result
          } finally {
            // The cursor is closed on every re-run, so each emission opens and closes its own
            // cursor.
            _cursor.close()
          }
        }

        // The statement lives as long as the Callable that RxRoom keeps for the Flowable, so it is
        // released only after that Callable is collected.
        protected fun finalize() {
          _statement.release()
        }
      }
    // RxRoom wraps this into something we can subscribe to
    return RxRoom.createFlowable(__db, _tables, _callable)
  }
}
