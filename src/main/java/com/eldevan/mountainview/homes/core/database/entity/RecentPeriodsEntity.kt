/*
 * Defines a Room table row for one past search: where, its label, tracking data, the date range,
 * optional guest and pet filters, and when the search was made. Column names are companion
 * constants, so the annotations and any query text can share one spelling.
 */
package com.eldevan.mountainview.homes.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.eldevan.mountainview.homes.core.tracking.PlaceTrackable
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate

@Entity(tableName = RecentPeriodsEntity.TABLE_RECENT_PERIODS_ENTITY)
data class RecentPeriodsEntity constructor(
    @ColumnInfo(name = COLUMN_LOCATION)
    var locationId: String,

    @ColumnInfo(name = COLUMN_LABEL)
    var label: String,

    @ColumnInfo(name = COLUMN_TRACKING_PROPERTIES)
    var trackableProperties: PlaceTrackable,

    @ColumnInfo(name = COLUMN_START_DATE)
    var startDate: LocalDate,

    @ColumnInfo(name = COLUMN_END_DATE)
    var endDate: LocalDate,
    
    @ColumnInfo(name = COLUMN_ADULTS)
    var adults: Int?,

    @ColumnInfo(name = COLUMN_CHILDREN)
    var children: Int?,

    @ColumnInfo(name = COLUMN_PET_FRIENDLY)
    var isPetFriendly: Boolean?,

    @ColumnInfo(name = COLUMN_SEARCH_DATE)
    var searchDate: Date = Calendar.getInstance().time

) {
    /**
     * This is declared in the body, so the data class equals, hashCode and copy ignore it. Room
     * auto-generates it on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Renaming any of these values renames the stored column or table.
     */
    companion object {
        const val TABLE_RECENT_PERIODS_ENTITY = "RecentPeriodsEntity"
        const val COLUMN_LOCATION = "location_id"
        const val COLUMN_LABEL = "label"
        const val COLUMN_TRACKING_PROPERTIES = "tracking_properties"
        const val COLUMN_START_DATE = "start_date"
        const val COLUMN_END_DATE = "end_date"
        const val COLUMN_SEARCH_DATE = "search_date"
        const val COLUMN_ADULTS = "adults"
        const val COLUMN_CHILDREN = "children"
        const val COLUMN_PET_FRIENDLY = "pet_friendly"
    }
}
