/*
 * One-off events for the fragment's consume: a CTA tap, and trips viewed with a screen title.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class CtaTapped(val trackingProperties: Trackable?) : Effect()
    data class TripsViewed(val screenTitle: String, val trackingProperties: Trackable) : Effect()
}
