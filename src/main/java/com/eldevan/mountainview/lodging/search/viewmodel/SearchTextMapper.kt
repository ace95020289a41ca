/*
 * Each text value, empty included, builds a new SearchTextStateReducer with the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class SearchTextMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<String, Any> {
    override fun invoke(text: String) =
            SearchTextStateReducer(delegate, text)
}
