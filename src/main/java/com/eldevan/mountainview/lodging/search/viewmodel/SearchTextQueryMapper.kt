/*
 * Wraps a query in a one-item Observable and flat-maps it through SearchTextMaybeFactory, so a
 * Maybe that completes empty emits nothing.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import io.reactivex.Observable

class SearchTextQueryMapper(
        private val delegate: HotelSearchViewModelDelegate
) : (String) -> Any {

    override fun invoke(query: String): Any =
            Observable.just(query).flatMapMaybe(SearchTextMaybeFactory(delegate, query)::invoke)
}
