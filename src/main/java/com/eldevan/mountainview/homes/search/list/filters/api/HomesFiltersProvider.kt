/*
 * Contract for fetching search refinements for a given token string.
 */
package com.eldevan.mountainview.homes.search.list.filters.api

import com.eldevan.mountainview.homes.search.list.model.data.Refinements

import io.reactivex.Observable

interface HomesFiltersProvider {
    fun fetch(token: String): Observable<Refinements>
}
