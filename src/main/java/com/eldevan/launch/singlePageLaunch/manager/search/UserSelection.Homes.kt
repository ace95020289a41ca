package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * Equality and hash use location, dates and guests. Any field left null counts as unset.
 */
class Homes(
    val location: LocationWithType?,
    val dates: TravelDates?,
    val guests: HomesGuests?,
) {
    companion object {
        /**
         * Equals any Homes whose three fields are all null.
         */
        val EMPTY = Homes(null, null, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Homes) return false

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
        return "Homes(location=$location, dates=$dates, guests=$guests)"
    }
}
