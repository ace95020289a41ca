/*
 * Supplies popular destinations grouped by category, emitting at most one result or completing
 * empty.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.lodging.model.CategorizedLodgingLocations

import io.reactivex.Maybe

interface PopularDestinationsStore {
    fun findPopularDestinations(): Maybe<CategorizedLodgingLocations>
}
