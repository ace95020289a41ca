/*
 * Adapts cached search entities to LocationSearch values as a plain function, passing the whole
 * list to the cache manager's singular-list conversion.
 */
package com.eldevan.mountainview.homes.core.cache

class RecentSearchesSingularMapper(
    private val recentSearchesCacheManager: RecentSearchesCacheManager
) : (List<HomesLocationSearchEntity>) -> List<LocationSearch> {

    override fun invoke(entities: List<HomesLocationSearchEntity>): List<LocationSearch> =
        recentSearchesCacheManager.toRecentSearchSingularList(entities)
}
