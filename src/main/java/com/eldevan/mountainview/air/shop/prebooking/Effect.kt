/*
 * Models the two outcomes of pre-booking loading: success carrying every value needed to start
 * booking, or failure carrying nothing.
 */
package com.eldevan.mountainview.air.shop.prebooking

import com.eldevan.air.search.ShoppedTrip
import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.flight.search.context.StartingPoint

sealed class Effect {
    data class LoadingCompleted(
        val shoppedTrip: ShoppedTrip,
        val shoppedOfferChoices: ArrayList<String>,
        val people: List<Person>,
        val startingPoint: StartingPoint,
        val nearbyDate: Boolean,
        val vipSupportState: VipSupportState
    ) : Effect()

    /**
     * Carries no data, so one shared instance serves every failure.
     */
    object LoadingFailed : Effect()
}
