/*
 * One-off events sent to the fragment's consume: the dialog has loaded, or the CTA was tapped with
 * a traveller count.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class DialogLoaded(
        val trackingProperties: Trackable?,
    ) : Effect()

    data class CtaTapped(
        val numberOfTravellers: Int,
        val trackingProperties: Trackable?,
    ) : Effect()
}
