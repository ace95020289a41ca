/*
 * Wraps an autocomplete result, success or failure alike, in a SearchResultUpdate and returns it
 * without enqueueing it.
 */
package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationCategory

class SearchResultHandler(
        private val delegate: SearchViewModelDelegate
) : (Result<List<LocationCategory>>) -> SearchResultUpdate {

    override fun invoke(result: Result<List<LocationCategory>>): SearchResultUpdate =
            SearchResultUpdate(delegate, result)
}
