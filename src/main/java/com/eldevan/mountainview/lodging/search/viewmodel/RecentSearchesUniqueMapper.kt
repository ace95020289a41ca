/*
 * Builds a RecentSearchesUniqueFlow from the delegate and the untyped list of recent searches,
 * empty or not.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class RecentSearchesUniqueMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<List<*>, Any> {
    override fun invoke(recentSearchesUnique: List<*>) =
            RecentSearchesUniqueFlow(delegate, recentSearchesUnique)
}
