package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.MultiCityRoute

/**
 * Equality is by value across all four fields. multiCityRoutes is never null.
 */
class Flight(
    val route: Route?,
    val travelDates: TravelDates?,
    val passengers: TravelersCount?,
    val multiCityRoutes: List<MultiCityRoute>,
) {
    companion object {
        /**
         * Built with the starting entries rather than an empty list. A Flight holding emptyList()
         * does not equal EMPTY.
         */
        val EMPTY = Flight(
            null,
            null,
            null,
            MultiCityRoute.startingEntries(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Flight) return false
        if (route != other.route) return false
        if (travelDates != other.travelDates) return false
        if (passengers != other.passengers) return false
        // List equality compares elements in order, so reordered routes count as different.
        if (multiCityRoutes != other.multiCityRoutes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = route?.hashCode() ?: 0
        result = 31 * result + (travelDates?.hashCode() ?: 0)
        result = 31 * result + (passengers?.hashCode() ?: 0)
        result = 31 * result + multiCityRoutes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Flight(route=$route, travelDates=$travelDates, passengers=$passengers, multiCityRoutes=$multiCityRoutes)"
    }
}
