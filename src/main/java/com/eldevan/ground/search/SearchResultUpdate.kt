package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class SearchResultUpdate(
        private val delegate: SearchViewModelDelegate,
        private val result: Result<List<LocationOption>>
) : (InnerState) -> Any {

    override fun invoke(innerState: InnerState): Any {
        // A failed lookup leaves an empty option list rather than keeping the previous options.
        return innerState.copy(locationOptions = result.getOrElse { emptyList() })
                .let { delegate.asChange(it) }
    }

}
