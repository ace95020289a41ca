/*
 * Supplies refinements by reading them from the search provider's homes list stream.
 */
package com.eldevan.mountainview.homes.search.list.filters.api

import com.eldevan.mountainview.homes.search.list.HomesSearchProvider
import com.eldevan.mountainview.homes.search.list.model.data.Refinements

import io.reactivex.Observable

class HomesFiltersProviderImpl(private val homesSearchProvider: HomesSearchProvider) : HomesFiltersProvider {

    /**
     * Consecutive equal refinements are dropped, so a new list whose refinements are unchanged
     * emits nothing.
     */
    override fun fetch(token: String): Observable<Refinements> = homesSearchProvider.getHomesList()
            .map { it.refinements }
            .distinctUntilChanged()

}
