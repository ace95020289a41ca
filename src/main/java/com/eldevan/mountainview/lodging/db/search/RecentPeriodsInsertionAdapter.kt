/*
 * Writes RecentPeriodsEntity objects into their table for the DAO's insert, binding each field to
 * the matching placeholder of an INSERT OR REPLACE statement. Stay dates go through the DAO's
 * shared converters, so reads and date lookups see the same values. Trackable properties are
 * written as Gson JSON, and search_date as epoch milliseconds from Date.time.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.db.LodgingDatabase
import java.util.Date
import org.joda.time.LocalDate

/**
 * Keeps the DAO only to reach its converters while binding.
 */
class RecentPeriodsInsertionAdapter(
    private val dao: RecentPeriodsDao_Impl,
    database: LodgingDatabase
) : EntityInsertionAdapter<RecentPeriodsEntity>(database) {
    // An id of 0 is stored as NULL so that SQLite assigns a new row id.
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `RecentPeriodsEntity` (`location_id`,`label`,`tracking_properties`,`start_date`,`end_date`,`adults`,`children`,`pet_friendly`,`search_date`,`children_ages`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
    }

    /**
     * Placeholders are 1-based and must follow the column order in createQuery; shifting one
     * misplaces every later value. Each absent nullable field binds NULL.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: RecentPeriodsEntity) {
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
        // A new Gson per row writes the trackable properties as JSON. The DAO reads this column
        // with fromStringToPlaceTrackable, so both sides must agree on the format.
        val _tmp: String? = Gson().toJson(entity.trackableProperties)
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp)
        }
        val startDate: LocalDate? = entity.startDate
        val _tmp_1: Long? = dao.__converters.localDateToTimestamp(startDate)
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmp_1)
        }
        val _tmp_2: Long? = dao.__converters.localDateToTimestamp(entity.endDate)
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
        // Booleans become 1, 0 or NULL. The DAO reads any nonzero value back as true.
        val _tmp_3: Int? = if (isPetFriendly == null) null else if (isPetFriendly) 1 else 0
        if (_tmp_3 == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmp_3.toLong())
        }
        val searchDate: Date? = entity.searchDate
        // Stored in epoch milliseconds. The DAO sorts rows by this column, so a later search sorts
        // higher.
        val _tmp_4: Long? = searchDate?.time
        if (_tmp_4 == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmp_4)
        }
        val childrenAges: String? = entity.childrenAges
        if (childrenAges == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, childrenAges)
        }
        // Passed to nullif(?, 0). An id of 5 writes row 5 and, through REPLACE, overwrites any
        // stored row 5.
        statement.bindLong(11, entity.id)
    }
}
