/*
 * Looks up location categories for a label through the delegate's autocomplete manager, tagged
 * with the delegate's session id, and leaves subscribing to the returned Maybe to the caller.
 */
package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationCategory
import io.reactivex.Maybe

class LocationQueryHandler(
        private val delegate: SearchViewModelDelegate
) : (String) -> Maybe<Result<List<LocationCategory>>> {
    override fun invoke(label: String): Maybe<Result<List<LocationCategory>>> =
            delegate.autocompleteManager.findLocationsByLabel(label, delegate.sessionId)
}
