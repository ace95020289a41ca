/*
 * Turns a location autocomplete response into AutocompleteOptions, pairing the client's mapped
 * results with the loading time measured at the moment the mapper runs.
 */
package com.eldevan.mountainview.homes.autocomplete.api

import com.eldevan.mountainview.homes.autocomplete.api.model.response.Response
import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions

internal class FindLocationsByLabelMapper(
    private val locationAutocompleteApiClient: LocationAutocompleteApiClient,
    private val startLoadingTime: Long
) : (Response) -> AutocompleteOptions {
    override fun invoke(response: Response): AutocompleteOptions =
        AutocompleteOptions(
            locationAutocompleteApiClient.mapResponse(response),
            System.currentTimeMillis() - startLoadingTime
        )
}
