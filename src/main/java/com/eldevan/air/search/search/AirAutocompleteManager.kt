/*
 * Declares an autocomplete contract for air locations. A query is either a text label or a
 * latitude/longitude pair, and it is asked for a given trip part, origin or destination. Results
 * come back grouped into labelled categories, each holding plain locations or recent searches with
 * their dates and traveler counts.
 */
package com.eldevan.air.search.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.location.Region

interface AirAutocompleteManager {

    data class AirLocationAutocompleteData(
        val categories: List<Category>
    ) {
        data class Category(
            val label: String,
            val items: List<CategoryItem>
        )

        /**
         * Sealed with two subtypes: a bare location, or a recent entry that carries a full route,
         * dates and traveler count.
         */
        sealed class CategoryItem {
            data class Location(
                val regionType: Region.Type,
                val code: String,
                val name: String
            ) : CategoryItem()

            data class LocationRecent(
                val title: String,
                val subtitle: String,
                val route: Route,
                val travelDates: TravelDates,
                val travelersCount: TravelersCount
            ) : CategoryItem()
        }
    }


    enum class TripPart { Origin, Destination }

    sealed class Query {
        data class Label(val value: String) : Query()
        data class Location(val lat: Double, val lon: Double) : Query()
    }

    /**
     * Suspends and reports its outcome as a Result. filterOut is typed to Location items only, so
     * recent-search entries cannot be passed in it.
     */
    suspend fun queryLocations(query: Query, tripPart: TripPart, filterOut: List<AirLocationAutocompleteData.CategoryItem.Location>): Result<AirLocationAutocompleteData>
}
