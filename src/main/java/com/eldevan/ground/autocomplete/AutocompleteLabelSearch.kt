/*
 * Turns typed text into a label search on the delegate's autocomplete manager. The text is passed
 * unchanged, and the delegate's session id is read again on each call.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import io.reactivex.Observable

class AutocompleteLabelSearch(
    private val delegate: AutocompleteViewModelDelegate
) : (String) -> Observable<Result<List<LocationOption>>> {
    override fun invoke(input: String): Observable<Result<List<LocationOption>>> =
        delegate.autocompleteManager.findLocationsByLabel(
            label = input,
            sessionId = delegate.sessionId
        )
}
