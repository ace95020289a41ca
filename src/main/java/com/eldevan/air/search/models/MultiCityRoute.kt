/*
 * Holds one editable leg of a multi-city search in which every field may be unset, and builds a
 * Route or RouteDated from it only when the needed fields are filled.
 */
package com.eldevan.air.search.models

import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.RouteDated
import org.joda.time.LocalDate

data class MultiCityRoute(
        val origin: Place?,
        val originString: String?,
        val destination: Place?,
        val destinationString: String?,
        val date: LocalDate?
)  {

    companion object {
        fun empty(): MultiCityRoute {
            return MultiCityRoute(null, null, null, null, null)
        }

        /**
         * Returns a new mutable list holding two blank legs.
         */
        fun startingEntries(): List<MultiCityRoute> {
            val entries = ArrayList<MultiCityRoute>()
            entries.add(empty())
            entries.add(empty())
            return entries
        }
    }

    /**
     * Null unless both origin and destination are set; the string fields are ignored.
     */
    fun toRoute(): Route? {
        return origin?.let { o -> destination?.let { Route(o, it) } }
    }

    /**
     * Also null when date is unset.
     */
    fun toRouteDated(): RouteDated? {
        return toRoute()?.let { date?.let { travelDate -> RouteDated(origin = it.origin, destination =  it.destination, travelDate =  travelDate) } }
    }
}
