/*
 * Supplies the rebooking entry and the flight data as Maybe streams, each of which may complete
 * without a value.
 */
package com.eldevan.air.missedconnectionrebook

import io.reactivex.Maybe

interface RebookingProvider {

    fun getRebookingEntry(): Maybe<RebookingManager.RebookingEntry>

    fun getFlightData(): Maybe<RebookingManager.RebookingFlightData>
}
