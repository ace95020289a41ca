/*
 * Delegates each list to the cache manager's toRecentSearchSingularList and returns its result
 * unchanged.
 */
package com.eldevan.mountainview.lodging.search

class RecentSearchesSingularListMapper(private val manager : RecentSearchesCacheManager) : Function1<List<Any>, Any?> {
    override fun invoke(list : List<Any>) : Any? { return manager.toRecentSearchSingularList(list) }
}
