package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.autocomplete.LocationCategory
import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class SearchResultUpdate(
        private val delegate: SearchViewModelDelegate,
        private val result: Result<List<LocationCategory>>
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // A failed lookup leaves an empty category list rather than keeping the previous categories.
        return innerState.copy(categories = result.getOrElse { emptyList() })
                .let { delegate.asChange(it) }
    }

}
