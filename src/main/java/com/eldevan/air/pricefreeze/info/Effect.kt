/*
 * One-off events from the price-freeze info screen: acknowledgement, link clicks, tracking data.
 */
package com.eldevan.air.pricefreeze.info

import com.eldevan.tracking.event.Trackable

sealed class Effect {
    object Acknowledge : Effect()
    data class LinkClicked(val url: String) : Effect()
    data class TripAndOfferDetailsLoaded(val trackingProperties: Trackable?) : Effect()
}
