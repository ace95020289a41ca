/*
 * Acts as a function that casts an untyped input to a list of recent-period entities and has the
 * cache manager turn that list into singular recent searches.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.search.viewmodel.RecentSearchSingular

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
internal inline class RecentSearchesUnGroupedMapper(private val manager: RecentSearchesCacheManager) : (Any) -> List<RecentSearchSingular> {

    override fun invoke(input: Any): List<RecentSearchSingular> {
        val plainList =
            input as List<com.eldevan.mountainview.lodging.db.search.RecentPeriodsEntity> // casting untyped list
        return manager.toRecentSearchSingularList(plainList)
    }
}
