/*
 * A Koin definition lambda that builds a LocationAutocompleteApiClient around the AutoCompleteApi
 * resolved from the given scope, ignoring its definition parameters.
 */
package com.eldevan.mountainview.homes.search.list.filters.api

import com.eldevan.mountainview.homes.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.homes.autocomplete.api.LocationAutocompleteApiClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val locationAutocompleteApiClientFactory = { scope: Scope, _: DefinitionParameters ->
    LocationAutocompleteApiClient(scope.get<AutoCompleteApi>())
}
