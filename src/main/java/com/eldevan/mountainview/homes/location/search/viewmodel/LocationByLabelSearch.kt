/*
 * Binds a query string so that, given coordinates, it asks the delegate's autocomplete store for
 * locations matching that label near them. The lookup comes back as an RxJava Single of
 * autocomplete options.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions
import io.reactivex.Single

class LocationByLabelSearch(
    private val delegate: HomesSearchViewModelDelegate,
    private val queryString: String
) :
    (Coordinates) -> Single<AutocompleteOptions> {
    override fun invoke(coordinates: Coordinates): Single<AutocompleteOptions> =
        delegate.autocompleteStore.findLocationsByLabel(queryString, coordinates)


}
