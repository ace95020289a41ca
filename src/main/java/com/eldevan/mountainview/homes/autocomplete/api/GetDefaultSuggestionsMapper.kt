/*
 * Maps a default-suggestions response the same way as the label search mapper: the client converts
 * the response and the time elapsed since startLoadingTime is attached.
 */
package com.eldevan.mountainview.homes.autocomplete.api

import com.eldevan.mountainview.homes.autocomplete.api.model.response.Response
import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions

internal class GetDefaultSuggestionsMapper(
    private val locationAutocompleteApiClient: LocationAutocompleteApiClient,
    private val startLoadingTime: Long
) : (Response) -> AutocompleteOptions {
    override fun invoke(response: Response): AutocompleteOptions {
        return AutocompleteOptions(
            locationAutocompleteApiClient.mapResponse(response),
            System.currentTimeMillis() - startLoadingTime
        )
    }
}
