package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType

/**
 * There is no EMPTY here, unlike the other selections. Equality is by value over all three fields.
 */
class Hotel(
    val location: LocationWithType?,
    val dates: TravelDates?,
    val guests: LodgingGuestCount?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Hotel) return false

        if (location != other.location) return false
        if (dates != other.dates) return false
        if (guests != other.guests) return false

        return true
    }

    /**
     * Must use the same fields as equals. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = location?.hashCode() ?: 0
        result = 31 * result + (dates?.hashCode() ?: 0)
        result = 31 * result + (guests?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Hotel(location=$location, dates=$dates, guests=$guests)"
    }
}
