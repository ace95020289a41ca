/*
 * Builds a LocationAutocompleteApiClient for Koin from the AutoCompleteApi it resolves in the
 * given scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.lodging.api.search.LocationAutocompleteApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationAutocompleteApiClientFactory : Function2<Scope, DefinitionParameters, LocationAutocompleteApiClient> {
    override fun invoke(_scope: Scope, _definitionparameters: DefinitionParameters): LocationAutocompleteApiClient {
        // Each call constructs a new client around whichever AutoCompleteApi instance the scope
        // resolves.
        return LocationAutocompleteApiClient(_scope.get<AutoCompleteApi>())
    }
}
