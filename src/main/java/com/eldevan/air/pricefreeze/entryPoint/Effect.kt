package com.eldevan.air.pricefreeze.entryPoint

import com.google.gson.JsonObject
import com.eldevan.tracking.event.Trackable

sealed class Effect {

    /**
     * The user tapped the price freeze entry; remoteUILink opens the offer.
     */
    data class PriceFreezeSelected(
        val trackingProperties: Trackable,
        val remoteUILink: JsonObject?,
    ) : Effect()
}
