/*
 * Serves lodging location searches by calling AutoCompleteApi and flattening its category-grouped
 * response into a list of LocationOption values. Both lookup methods build a Query.Lodging tagged
 * with a session token and pass it to findByLocation. toLocationOptions then keeps a single
 * category's results. The token is shared mutable state: searches made within three minutes of its
 * creation reuse it, and after that a fresh random UUID replaces it.
 */
package com.eldevan.mountainview.lodging.api.search

import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.api.AutoCompleteApi
import com.eldevan.autocomplete.api.LocationQuery
import com.eldevan.autocomplete.api.Query
import com.eldevan.autocomplete.api.Response
import com.eldevan.autocomplete.api.toDomainModel
import com.eldevan.mountainview.lodging.api.search.converter.toLocationOption
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe
import org.joda.time.DateTime
import java.util.UUID

class LocationAutocompleteApiClient(private val autoCompleteApi: AutoCompleteApi) : LocationAutocompleteStore {

    private var _sessionToken: String? = null
    /**
     * Epoch milliseconds at which the token expires; starting at 0 forces a token to be created on
     * the first call.
     */
    private var sessionTokenTimeout: Long = 0

    private fun findByLocation(query: Query, type: CategoryType?): Maybe<List<LocationOption>> {
        return autoCompleteApi.findPlacesForLodgings(query)
            .map { response -> toLocationOptions(type, response) }
    }

    // Falls back to the first category when none matches the requested type.
    private fun toLocationOptions(type: CategoryType?, response: Response): List<LocationOption> {
        // If the response has no categories, the index throws inside map, and the Maybe emits that
        // as an error.
        val category = response.categories.firstOrNull { category -> category.toDomainModel().type.type == type } ?: response.categories[0]
        return category.results.map { result -> result.toLocationOption() }
    }

    private fun getSessionToken(): String {
        // The lifetime counts from creation, not last use: a token made at minute 0 is reused
        // until just before minute 3 and replaced at minute 3, because the check is <=.
        if (sessionTokenTimeout <= DateTime().millis || _sessionToken == null) {
            sessionTokenTimeout = DateTime().plusMinutes(3).millis
            _sessionToken = UUID.randomUUID().toString()
        }
        return _sessionToken.toString()
    }

    override fun autocompleteFlow(): Maybe<Flow> {
        return autoCompleteApi.getSearchFlow()
    }

    override fun findLocationsByCoordinates(
        latitude: Double,
        longitude: Double,
        type: CategoryType?
    ): Maybe<List<LocationOption>> {
        val query = Query.Lodging(LocationQuery.Coordinate(latitude, longitude), getSessionToken())
        return findByLocation(query, type)
    }

    override fun findLocationsByLabel(label: String): Maybe<List<LocationOption>> {
        val query = Query.Lodging(LocationQuery.Label(label), getSessionToken())
        // Label searches always take the Places category, whereas coordinate searches use the
        // caller's type.
        return findByLocation(query, CategoryType.Places)
    }
}
