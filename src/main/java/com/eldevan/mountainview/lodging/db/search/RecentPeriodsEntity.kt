/*
 * One Room row per recent search, holding the place, label, stay dates, guests and rooms;
 * searchDate is set to the moment the object is created.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.eldevan.mountainview.lodging.tracking.PlaceTrackable
import java.util.Date
import org.joda.time.LocalDate

/**
 * The unique index allows only one row for each trackableProperties value, so inserting a repeated
 * place causes a conflict.
 */
@Entity(indices = [Index(value = ["trackableProperties"], unique = true)])
data class RecentPeriodsEntity(
    val locationId: String,
    val label: String,
    val trackableProperties: PlaceTrackable,
    @ColumnInfo(name = "start_date")
    val startDate: LocalDate,
    @ColumnInfo(name = "end_date")
    val endDate: LocalDate,
    var adults: Int?,
    var children: Int?,
    var isPetFriendly: Boolean?,
    var searchDate: Date = Date(),
    val childrenAges: String?,
    var numberOfRooms: Int? = null
) {
    /**
     * Because id is declared in the class body, equals, hashCode and copy ignore it. Its value of
     * 0 lets Room generate a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
