package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.homes.search.list.model.data.Refinements

/**
 * Builds the follow-up step for the given lodging refinements, bound to the delegate.
 */
class RequestAndListenToFilterOptionsLambda(
        private val delegate: HomesListViewModelDelegate
) : (Refinements) -> RequestAndListenToFilterOptionsResult by { lodgingRefinements ->
    RequestAndListenToFilterOptionsResult(lodgingRefinements, delegate)
}
