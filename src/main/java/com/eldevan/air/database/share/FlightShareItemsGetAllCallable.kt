/*
 * Reads every row of the query's cursor into a FlightShareItem, turning stored values back into
 * their Kotlin types. Column indexes are looked up once by name. Then each row's strings,
 * epoch-millisecond expiry, ISO flight date and JSON alert key are decoded. The cursor is closed
 * and the query statement released in finally, whether the read succeeds or throws.
 */
package com.eldevan.air.database.share

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

import java.util.Date
import java.util.concurrent.Callable

import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

public class FlightShareItemsGetAllCallable(
  private val __dao: FlightShareItemsDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<FlightShareItem>> {
  public override fun call(): List<FlightShareItem> {
    val __cursor: Cursor = DBUtil.query(__dao.__db,_statement, false, null)
    try {
      // getColumnIndexOrThrow fails before any row is read if any of the seven columns is missing
      // from the result.
      val _cursorIndexOfItineraryId: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "itineraryId")
      val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "tripId")
      val _cursorIndexOfFareId: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "fareId")
      val _cursorIndexOfShopId: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "shopId")
      val _cursorIndexOfExpiryDate: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "expiryDate")
      val _cursorIndexOfDateOfFlight: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
          "dateOfFlight")
      val _cursorIndexOfAlertKey: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "alertKey")
      // The list is sized to the row count so it does not need to grow while rows are added.
      val _result: MutableList<FlightShareItem> = ArrayList<FlightShareItem>(__cursor.getCount())
      while (__cursor.moveToNext()) {
        val _item: FlightShareItem
        val _tmpItineraryId: String?
        if (__cursor.isNull(_cursorIndexOfItineraryId)) {
          _tmpItineraryId = null
        } else {
          _tmpItineraryId = __cursor.getString(_cursorIndexOfItineraryId)
        }
        val _tmpTripId: String?
        if (__cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null
        } else {
          _tmpTripId = __cursor.getString(_cursorIndexOfTripId)
        }
        val _tmpFareId: String?
        if (__cursor.isNull(_cursorIndexOfFareId)) {
          _tmpFareId = null
        } else {
          _tmpFareId = __cursor.getString(_cursorIndexOfFareId)
        }
        val _tmpShopId: String?
        if (__cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null
        } else {
          _tmpShopId = __cursor.getString(_cursorIndexOfShopId)
        }
        val _tmpExpiryDate: LocalDateTime?
        val _tmp: Long?
        if (__cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null
        } else {
          _tmp = __cursor.getLong(_cursorIndexOfExpiryDate)
        }
        // The stored epoch milliseconds become a Date and then local fields in the default time
        // zone. This pairs with the toDate conversion in the insertion adapter.
        _tmpExpiryDate = _tmp?.let { LocalDateTime.fromDateFields(Date(it)) }
        val _tmpDateOfFlight: DateTime?
        val _tmp_2: String?
        if (__cursor.isNull(_cursorIndexOfDateOfFlight)) {
          _tmp_2 = null
        } else {
          _tmp_2 = __cursor.getString(_cursorIndexOfDateOfFlight)
        }
        if (_tmp_2 == null) {
          _tmpDateOfFlight = null
        } else {
          // An unparseable stored date is read as no date
          _tmpDateOfFlight = try {
            // withOffsetParsed keeps the offset written in the string, so a value stored at +02:00
            // comes back at +02:00 instead of being shifted to the default zone.
            ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(_tmp_2)
          } catch (e: Exception) {
            null
          }
        }
        val _tmpAlertKey: FlightShareItem.AlertKeyWrapper
        val _tmp_3: String
        _tmp_3 = __cursor.getString(_cursorIndexOfAlertKey)
        // The alertKey column holds JSON, which is decoded with the Gson instance from the DAO's
        // converters.
        _tmpAlertKey = __dao.__converters.gson.fromJson(_tmp_3, FlightShareItem.AlertKeyWrapper::class.java)
        // A null in any of the first six columns makes its !! throw. Every row read here therefore
        // needs all six set, including a dateOfFlight that parsed successfully.
        _item = FlightShareItem(_tmpItineraryId!!,_tmpTripId!!,_tmpFareId!!,_tmpShopId!!,_tmpExpiryDate!!,_tmpDateOfFlight!!,_tmpAlertKey)
        _result.add(_item)
      }
      return _result
    } finally {
      __cursor.close()
      _statement.release()
    }
  }
}
