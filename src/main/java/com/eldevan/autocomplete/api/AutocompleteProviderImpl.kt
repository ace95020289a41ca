/*
 * Implements AutocompleteProvider using only the ground endpoints of AutoCompleteApi. A Query is
 * converted to its API model and sent, and the Response is mapped back to a list of
 * LocationCategory.
 */
package com.eldevan.autocomplete.api

import com.eldevan.autocomplete.AutocompleteProvider
import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.Query
import com.eldevan.remote_ui.core.flow.Flow

import io.reactivex.Maybe

class AutocompleteProviderImpl(private val autoCompleteApi: AutoCompleteApi) : AutocompleteProvider {

    override fun findCarsLocationsByLabel(query: Query): Maybe<List<LocationCategory>> =
        autoCompleteApi.findPlacesForCars(query.toApiModel())
            .map { it.toDomainModel() }

    /**
     * Each read of this property calls the API again and returns a new Maybe.
     */
    override val searchFlow: Maybe<Flow>
        get() = autoCompleteApi.getCarsSearchFlow()
}
