package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

/**
 * Example: an empty query keeps the state and publishes an empty string, while a null query
 * publishes nothing and returns InnerState.empty.
 */
internal class QueryChanged(
    private val delegate: HotelSearchViewModelDelegate,
    val query: CharSequence?
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // A null query resets the state instead of publishing a text change
        return (state.takeIf { query != null }
            ?.also { delegate.textChangeSubject.onNext(query.toString()) }
            ?: InnerState.empty)
            .let(delegate::asChange)
    }
}
