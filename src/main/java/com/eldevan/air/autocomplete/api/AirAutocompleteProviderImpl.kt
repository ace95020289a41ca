/*
 * Connects the domain provider to the Retrofit API by converting the query into the API model and
 * the response back into domain categories.
 */
package com.eldevan.air.autocomplete.api

import com.eldevan.air.autocomplete.AirAutocompleteProvider
import com.eldevan.air.autocomplete.LocationCategory
import io.reactivex.Maybe

class AirAutocompleteProviderImpl(private val api: AirAutocompleteApi) : AirAutocompleteProvider {

    override fun findLocationsByLabel(query: com.eldevan.air.autocomplete.Query): Maybe<List<LocationCategory>> {
        return api
            .findPlaces(query.toApiModel())
            .map { it.toDomainModel() }
    }
}
