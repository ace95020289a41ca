/*
 * Binds a FlightShareItem's seven fields to the insert statement that the base adapter prepares
 * from createQuery. Along the way it turns the dates and the alert key into values the table can
 * store.
 */
package com.eldevan.air.database.share

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import com.eldevan.air.database.AirDatabase

import org.joda.time.format.ISODateTimeFormat

public class FlightShareItemsInsertionAdapter(
  private val __dao: FlightShareItemsDao_Impl,
  __db: AirDatabase,
) : EntityInsertionAdapter<FlightShareItem>(__db) {
  /**
   * OR REPLACE means an item that clashes with a stored row's key overwrites that row instead of
   * making the insert fail.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `FlightShareItems` (`itineraryId`,`tripId`,`fareId`,`shopId`,`expiryDate`,`dateOfFlight`,`alertKey`) VALUES (?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: FlightShareItem) {
    if (entity.itineraryId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.itineraryId)
    }
    if (entity.tripId == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.tripId)
    }
    if (entity.fareId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.fareId)
    }
    if (entity.shopId == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.shopId)
    }
    // The expiry is stored as epoch milliseconds taken from a default-zone Date, the form the
    // reader turns back with fromDateFields.
    val _tmp: Long? = entity.expiryDate?.toDate()?.time
    if (_tmp == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp)
    }
    // The full ISO format keeps milliseconds and the offset, which the reader's withOffsetParsed
    // parser then restores.
    val _tmp_1: String? = entity.dateOfFlight?.let { ISODateTimeFormat.dateTime().print(it) }
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmp_1)
    }
    val _tmp_2: String? = __dao.__converters.gson.toJson(entity.alertKey)
    if (_tmp_2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmp_2)
    }
  }
}
