/*
 * Effects this screen emits; a CTA tap carries its URL and tracking.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation.info

import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class CtaTapped(val url: String, val trackingProperties: Trackable?) : Effect()
}
