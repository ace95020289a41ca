/*
 * Lists the distinct effects, each case bundling only the data that one action needs. Several
 * cases carry the FrozenPrice. Links arrive as raw JsonObject in CancelClicked, OnRequestSupport
 * and ExerciseRefund, but as a plain String in OpenWebLink and OnLinkClicked.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class OnLinkClicked(
        val url: String,
        val trackingProperties: Trackable
    ) : Effect() {
        /**
         * Takes the same two values in reversed order with a DefaultTrackable, and passes it to
         * the primary constructor as Trackable.
         */
        constructor(trackingProperties: DefaultTrackable, url: String) : this(url, trackingProperties as Trackable)
    }

    data class CancelClicked(
        val frozenPrice: FrozenPrice,
        val link: JsonObject
    ) : Effect()

    data class OnRequestSupport(
        val link: JsonObject
    ) : Effect()

    data class SuggestAlternativeFlights(
        val alternativeFlightsOffer: AlternativeFlightsOffer,
        val frozenPrice: FrozenPrice
    ): Effect()

    data class ExerciseRefund(
        val remoteUILink: JsonObject,
    ) : Effect()

    data class AnnouncementRowAction(
        val id: String,
        val action: Action,
    ) : Effect()

    data class TripAndOfferLoaded(
        val frozenPrice: FrozenPrice
    ) : Effect()

    /**
     * Holds a DefaultTrackable rather than the wider Trackable type that OnLinkClicked stores.
     */
    data class PriceUpdated(
        val trackingProperties: DefaultTrackable
    ) : Effect()

    data class OpenWebLink(
        val link: String
    ) : Effect()

    data class ContinueClicked(
        val frozenPrice: FrozenPrice
    ) : Effect()
}
