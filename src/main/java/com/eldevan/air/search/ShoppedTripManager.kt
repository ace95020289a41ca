/*
 * Declares the shopped trip stream, its setter, and a booking parameters update that takes
 * nullable JSON and a nullable source.
 */
package com.eldevan.air.search

import com.google.gson.JsonObject
import io.reactivex.subjects.BehaviorSubject

interface ShoppedTripManager {
    val shoppedTrip: BehaviorSubject<ShoppedTrip>

    fun setShoppedTrip(shoppedTrip: ShoppedTrip)

    fun updateBookingParameters(parameters: JsonObject?, source: String?)
}
