/*
 * Two effect kinds: Close, with no data, and VipSupportOfferLoaded, carrying the offer.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.air.book.models.VipSupportOffer

sealed class Effect {
    object Close : Effect()
    data class VipSupportOfferLoaded(val vipSupportOffer: VipSupportOffer) : Effect()
}
