/*
 * Finds location suggestions for a query, grouped by category; the Maybe emits at most one list.
 */
package com.eldevan.air.autocomplete

import io.reactivex.Maybe

interface AirAutocompleteProvider {
    fun findLocationsByLabel(query: Query): Maybe<List<LocationCategory>>
}
