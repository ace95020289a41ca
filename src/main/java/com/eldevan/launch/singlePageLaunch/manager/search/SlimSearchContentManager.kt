package com.eldevan.launch.singlePageLaunch.manager.search

import io.reactivex.Observable

interface SlimSearchContentManager {
    /**
     * Observe recent searches content
     *
     * @return recent searches per tab
     */
    fun getRecentSearches(): Observable<TabsContent>

    /**
     * refresh() returns nothing. New content is only seen through the Observable returned by
     * getRecentSearches.
     */
    fun refresh()
}
