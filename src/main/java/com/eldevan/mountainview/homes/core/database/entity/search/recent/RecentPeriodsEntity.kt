/*
 * Holds one remembered search period: a location with its label and tracking data, a start and end
 * date, optional guest counts and pet flag, and the time the search was made. Equality, hashing
 * and the text form all use the nine constructor values and leave out id. Two records that differ
 * only in id therefore compare equal.
 */
package com.eldevan.mountainview.homes.core.database.entity.search.recent

import com.eldevan.mountainview.homes.core.tracking.PlaceTrackable
import java.util.Date
import org.joda.time.LocalDate

class RecentPeriodsEntity(
    val locationId: String,
    val label: String,
    val trackableProperties: PlaceTrackable,
    val startDate: LocalDate,
    val endDate: LocalDate,
    var adults: Int?,
    var children: Int?,
    var isPetFriendly: Boolean?,
    var searchDate: Date,
) {
    /**
     * Starts at 0 and is left out of equals and hashCode, so setting it later does not change the
     * hash.
     */
    var id: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentPeriodsEntity) return false

        if (locationId != other.locationId) return false
        if (label != other.label) return false
        if (trackableProperties != other.trackableProperties) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // These var fields take part in equality, so changing one after the record is put in a
        // hash-based collection changes its hash.
        if (adults != other.adults) return false
        if (children != other.children) return false
        if (isPetFriendly != other.isPetFriendly) return false
        if (searchDate != other.searchDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + trackableProperties.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        // A null count hashes as 0, the same as a count of 0. Equals still tells the two apart.
        result = 31 * result + (adults?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (isPetFriendly?.hashCode() ?: 0)
        // A Date hashes and compares by its millisecond value, so searches made at different
        // instants are never equal.
        result = 31 * result + searchDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentPeriodsEntity(" +
                "locationId=$locationId, " +
                "label=$label, " +
                "trackableProperties=$trackableProperties, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "adults=$adults, " +
                "children=$children, " +
                "isPetFriendly=$isPetFriendly, " +
                "searchDate=$searchDate)"
    }
}
