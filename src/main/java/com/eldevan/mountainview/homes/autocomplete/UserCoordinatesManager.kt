/*
 * Declares a store for the latest user coordinates and a deferred read of them.
 */
package com.eldevan.mountainview.homes.autocomplete

import com.eldevan.location.Coordinates

import io.reactivex.Maybe

interface UserCoordinatesManager {
    fun updateCoordinates(coords: Coordinates)
    fun getLatestCoordinates(): Maybe<Coordinates?>
}
