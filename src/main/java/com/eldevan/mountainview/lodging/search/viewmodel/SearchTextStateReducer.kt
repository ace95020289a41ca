/*
 * Reduces a search-text change into the state, always storing the new text as searchString.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class SearchTextStateReducer(
        private val delegate: HotelSearchViewModelDelegate,
        private val text: String
) : (InnerState) -> Any {

    /**
     * Empty text resets the screen, so suggestions become an empty list and viewState becomes
     * EMPTY, while non-empty text such as "pa" keeps the previous suggestions and viewState.
     */
    override fun invoke(previousState: InnerState): Any =
            delegate.asChange(
                    previousState.copy(
                            suggestions = if (text.isEmpty()) {
                                listOf()
                            } else {
                                previousState.suggestions
                            },
                            viewState = if (text.isEmpty()) {
                                ViewState.EMPTY
                            } else {
                                previousState.viewState
                            },
                            searchString = text
                    )
            )
}
