/*
 * Backs the FlightShareItems table with suspend calls that each wrap their SQL work in a Callable
 * and hand it to CoroutinesRoom.execute on the shared database. The writes pass true so they run
 * inside a transaction, while getAll passes false along with a cancellation signal. The insertion
 * adapter, the delete-all statement and the converters are built once here. The helper callables
 * reach them through this object's public fields.
 */
package com.eldevan.air.database.share

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.eldevan.air.database.AirDatabase
import com.eldevan.air.database.Converters

import java.util.concurrent.Callable

public class FlightShareItemsDao_Impl(
  __db: AirDatabase,
) : FlightShareItemsDao {
  public val __converters: Converters = Converters()

  public val __db: RoomDatabase

  public val __insertionAdapterOfFlightShareItem: EntityInsertionAdapter<FlightShareItem>

  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // The adapter receives this object so that its bind step can use __converters to turn the
    // alert key into JSON.
    this.__insertionAdapterOfFlightShareItem = FlightShareItemsInsertionAdapter(this,__db)
    this.__preparedStmtOfDeleteAll = DeleteAllFlightShareItemsStatement(__db)
  }

  public override suspend fun insert(flightShareItem: Array<out FlightShareItem>) {
    val __callable = InsertFlightShareItemsTransaction(this,flightShareItem)
    CoroutinesRoom.execute(__db,true,__callable)
  }

  public override suspend fun deleteAll(): Unit {
    val __callable = object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          // Releasing in finally returns the shared statement even when the delete throws, so
          // later deleteAll calls can still acquire it.
          __db.endTransaction()
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    }
    CoroutinesRoom.execute(__db,true,__callable)
  }

  public override suspend fun deleteAll(itineraryIds: ArrayList<String>): Unit {
    val __callable = FlightShareItemsDeleteByIdsCallable(this,itineraryIds)
    CoroutinesRoom.execute(__db,true,__callable)
  }

  public override suspend fun getAll(): List<FlightShareItem> {
    // The query has zero bind arguments, and the callable releases it once the cursor has been
    // read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM FlightShareItems", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val __callable = FlightShareItemsGetAllCallable(this,_statement)
    return CoroutinesRoom.execute(__db,false,_cancellationSignal,__callable)
  }
}
