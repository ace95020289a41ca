/*
 * Fetches location autocomplete suggestions from AutoCompleteApi, either defaults or matches for a
 * typed label, and turns each response into AutocompleteOptions with the kept categories and the
 * load time in milliseconds. Both request methods share one session token held by this instance,
 * so requests within one token window send the same token. The start time and the token are read
 * only when the returned Maybe is subscribed, not when the method is called.
 */
package com.eldevan.mountainview.homes.autocomplete.api

import com.eldevan.api.toApiModel
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.autocomplete.LocationAutocompleteStore
import com.eldevan.mountainview.homes.autocomplete.api.model.request.DefaultRequest
import com.eldevan.mountainview.homes.autocomplete.model.LabelQuery
import com.eldevan.mountainview.homes.autocomplete.api.model.request.Query
import com.eldevan.mountainview.homes.autocomplete.api.model.response.Category
import com.eldevan.mountainview.homes.autocomplete.api.model.response.Response
import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions
import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.DateTime
import java.util.UUID

internal class LocationAutocompleteApiClient(
    private val autoCompleteApi: AutoCompleteApi
) : LocationAutocompleteStore {

    /**
     * Shared by both request methods together with sessionTokenTimeout; the timeout starts at 0,
     * so the first request always issues a token.
     */
    private var _sessionToken: String? = null
    private var sessionTokenTimeout: Long = 0


    override fun getDefaultSuggestions(userCoordinates: Coordinates?): Maybe<AutocompleteOptions> =
        Single.fromCallable { System.currentTimeMillis() }
            .flatMapMaybe { startLoadingTime ->
                autoCompleteApi.getDefaultSuggestions(
                    DefaultRequest(
                        userCoordinates?.toApiModel(),
                        sessionToken = getSessionToken()
                    )
                )
                    .map {
                        // The elapsed time is taken after mapResponse runs, so it covers the
                        // network call and the mapping; a start of 1000 and an end of 1350 give
                        // 350.
                        AutocompleteOptions(mapResponse(it), System.currentTimeMillis() - startLoadingTime)
                    }
            }


    override fun findLocationsByLabel(label: String, userCoordinates: Coordinates?): Maybe<AutocompleteOptions> =
        Single.fromCallable { System.currentTimeMillis() }
            .flatMapMaybe { startLoadingTime ->
                autoCompleteApi.findPlaces(
                    Query(
                        LabelQuery(label),
                        userCoordinates?.toApiModel(),
                        getSessionToken()
                    )
                )
                    .map {
                        AutocompleteOptions(mapResponse(it), System.currentTimeMillis() - startLoadingTime)
                    }
            }

    // Only place, trending and recent search categories are offered
    internal fun mapResponse(response: Response): List<LocationCategory> =
        response.categories
            .filter {
                // Wishlists, EmptyMatch and Unknown categories are dropped, and the remaining ones
                // keep the response's order.
                it.category == Category.Places ||
                    it.category == Category.TrendingSearches ||
                    it.category == Category.RecentSearches
            }
            .map { it.toDomainModel() }

    // A new session token is issued once the previous one is older than three minutes
    private fun getSessionToken(): String {
        // Because of <=, a token expires exactly at its deadline.
        if (sessionTokenTimeout <= DateTime().millis || _sessionToken == null) {
            // The deadline is fixed when the token is issued and later use does not extend it, so
            // a token issued at 10:00 is replaced by the first request at or after 10:03.
            sessionTokenTimeout = DateTime().plusMinutes(3).millis
            _sessionToken = UUID.randomUUID().toString()
        }
        return _sessionToken.toString()
    }
}
