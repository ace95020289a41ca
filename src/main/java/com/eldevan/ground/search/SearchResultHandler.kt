package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationOption

class SearchResultHandler(
        private val delegate: SearchViewModelDelegate
) : (Result<List<LocationOption>>) -> SearchResultUpdate {

    /**
     * Wraps the lookup result, success or failure, into a state update.
     */
    override fun invoke(result: Result<List<LocationOption>>): SearchResultUpdate =
            SearchResultUpdate(delegate, result)
}
