/*
 * Declares the trip selection as both a nullable current value and a BehaviorSubject stream, with
 * a setter that accepts null.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.TripSelection
import io.reactivex.subjects.BehaviorSubject

interface TripSelectionManager {
    val tripSelection: TripSelection?

    val tripSelectionSubject: BehaviorSubject<TripSelection>

    fun setTripSelection(tripSelection: TripSelection?)
}
