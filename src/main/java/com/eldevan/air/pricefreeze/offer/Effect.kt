/*
 * Effects the offer flow can request: login, details, announcement row actions, traveler or
 * payment changes, purchase, and loaded or trip-change events with optional tracking properties.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.hopper_ui.api.Action
import com.eldevan.tracking.event.Trackable

sealed class Effect {

    object RequestLogin : Effect()

    object ViewOfferDetails: Effect()

    /**
     * Pairs an action with the unique id of its row.
     */
    data class AnnouncementRowAction(
        val uniqueId: String,
        val action: Action,
    ) : Effect()

    object ChangeTravelersCount : Effect()

    object ChangePaymentMethod : Effect()

    data class TripAndOfferLoaded(val trackingProperties: Trackable?) : Effect()

    data class ChangeTrip(val trackingProperties: Trackable?) : Effect()

    object Purchase : Effect()

}
