/*
 * Deletes every FlightShareItems row whose itineraryId is in the given list. It builds an IN
 * clause with one placeholder per id and runs the delete in a transaction.
 */
package com.eldevan.air.database.share

import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

public class FlightShareItemsDeleteByIdsCallable(
  private val __dao: FlightShareItemsDao_Impl,
  private val itineraryIds: ArrayList<String>,
) : Callable<Unit> {
  public override fun call() {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM FlightShareItems WHERE itineraryId IN (")
    StringUtil.appendPlaceholders(_stringBuilder, itineraryIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // A fresh statement is compiled on each call because the number of placeholders changes with
    // the size of the list.
    val _stmt: SupportSQLiteStatement = __dao.__db.compileStatement(_sql)
    // SQLite bind indexes start at 1, so three ids fill placeholders 1 to 3 in list order.
    var _argIndex: Int = 1
    for (_item: String? in itineraryIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    __dao.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __dao.__db.setTransactionSuccessful()
    } finally {
      __dao.__db.endTransaction()
    }
  }
}
