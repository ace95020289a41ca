/*
 * Serves ground location searches: an empty label asks the recent-searches provider for three
 * entries, and any other label goes to the autocomplete provider, keeping only airport and place
 * categories. Errors on both paths become Result values, so the returned Maybe completes normally.
 * Saving a recent location is handed straight to the recent-searches provider.
 */
package com.eldevan.mountainview.ground.autocomplete

import com.eldevan.autocomplete.AutocompleteProvider
import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.LocationQuery
import com.eldevan.autocomplete.Query
import com.eldevan.autocomplete.RecentSearchesProvider
import com.eldevan.ground.autocomplete.GroundAutocompleteManager
import com.eldevan.logger.Logger
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import com.eldevan.remote_ui.models.components.ComponentContainer

class GroundAutocompleteManagerImpl(
    private val provider: AutocompleteProvider,
    private val recentSearchesProvider: RecentSearchesProvider,
    private val logger: Logger
) : GroundAutocompleteManager {

    override fun findLocationsByLabel(
        label: String,
        sessionToken: String
    ): Maybe<Result<List<LocationCategory>>> {
        // An empty label has nothing to search for, so recent searches are shown instead; a
        // failure there is logged and reported as an empty success, not as an error.
        if (label.isEmpty()) {
            return recentSearchesProvider.getRecentLocationSearches(3)
                .map<Result<List<LocationCategory>>> { Result.success(it) }
                .onErrorReturn {
                    logger.e("Error while getting cars recent searches", it)
                    Result.success(emptyList())
                }
        }
        val query = LocationQuery.Label(label)
        val ground = Query.Ground(query, sessionToken)
        // Provider errors, and any thrown while mapping, are turned into Result.failure by the
        // onErrorReturn below.
        return provider.findCarsLocationsByLabel(ground).map { locations ->
            val locationList = locations.flatMap { it.locations }
            // This counts locations in every category before the filter, so a response whose only
            // locations sit in other category types passes here and then yields an empty success
            // list.
            if (locationList.isEmpty()) {
                return@map Result.failure<List<LocationCategory>>(Exception("No results found"))
            }

            // Only airport and place categories are offered for ground searches
            return@map Result.success(locations.filter { it.type.type in listOf(CategoryType.Airports, CategoryType.Places) })
        }.onErrorReturn { err ->
            Result.failure(err)
        }
    }

    override fun saveRecentLocation(vararg location: LocationOption): Completable {
        return recentSearchesProvider.saveLocationToRecentSearches(*location)
    }

    /**
     * No service in this program serves the autocomplete entry points, so this completes without
     * data and the screen shows none.
     */
    override val searchFlow: Observable<Map<String, List<ComponentContainer>>> = Observable.empty()
}
