/*
 * Asks the autocomplete API for featured lodging markets and turns the first returned category
 * into a CategorizedLodgingLocations for the popular destinations store, mapping each result
 * through toLocationOption.
 */
package com.eldevan.mountainview.lodging.api.onboardingsearchbar

import com.eldevan.autocomplete.api.AutoCompleteApi
import com.eldevan.autocomplete.api.LocationQuery
import com.eldevan.autocomplete.api.Query
import com.eldevan.mountainview.lodging.api.search.converter.toLocationOption
import com.eldevan.mountainview.lodging.lodging.model.CategorizedLodgingLocations
import com.eldevan.mountainview.lodging.search.PopularDestinationsStore
import io.reactivex.Maybe
import java.util.UUID

class PopularDestinationsApiClient(
        private val autoCompleteApi: AutoCompleteApi
) : PopularDestinationsStore {

    override fun findPopularDestinations(): Maybe<CategorizedLodgingLocations> {
        // Each call makes a new random UUID and passes its string form as the query's second
        // argument, so two calls never send the same value.
        val uuid = UUID.randomUUID()
        return autoCompleteApi.findPlaces(
                Query.Lodging(
                        LocationQuery.LodgingFeaturedMarkets,
                        uuid.toString()
                )
        ).flatMap {
            // Only the first category is used and any later ones are dropped; if the response has
            // no categories, the Maybe completes empty instead of emitting.
            it.categories.firstOrNull()?.let { lodgingLocationsCategory ->
                Maybe.just(CategorizedLodgingLocations(lodgingLocationsCategory.label, lodgingLocationsCategory.results.map { location -> location.toLocationOption() }))
            } ?: Maybe.empty()
        }
    }
}
