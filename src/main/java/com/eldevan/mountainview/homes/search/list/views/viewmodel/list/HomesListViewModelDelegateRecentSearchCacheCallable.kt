/*
 * Callable whose call builds and returns a new recent-search-cache object bound to the delegate,
 * without running it.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import java.util.concurrent.Callable

class HomesListViewModelDelegateRecentSearchCacheCallable(
    private val delegate: HomesListViewModelDelegate,
) : Callable<Any?> {

    override fun call(): Any? {
        return `HomesListViewModelDelegate$updateRecentSearchCache$1$1`(delegate)
    }
}
