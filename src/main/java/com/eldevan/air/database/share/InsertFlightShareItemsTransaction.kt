/*
 * Inserts all given flight share items inside one database transaction when call() runs.
 */
package com.eldevan.air.database.share

import java.util.concurrent.Callable

class InsertFlightShareItemsTransaction(
    private val dao: FlightShareItemsDao_Impl,
    private val flightShareItems: Array<out FlightShareItem>
) : Callable<Unit> {
  override fun call() {
    dao.__db.beginTransaction()
    try {
      dao.__insertionAdapterOfFlightShareItem.insert(flightShareItems)
      // Reached only if insert did not throw; otherwise endTransaction in the finally block rolls
      // the inserts back.
      dao.__db.setTransactionSuccessful()
    } finally {
      dao.__db.endTransaction()
    }
  }
}
