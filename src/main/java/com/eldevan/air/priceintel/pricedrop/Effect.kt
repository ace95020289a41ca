/*
 * One-off events for the price drop info screen, handled by the fragment subclass that consumes
 * them.
 */
package com.eldevan.air.priceintel.pricedrop

import com.eldevan.air.intel.pricedrop.PriceDropOfferTarget
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.TextResource

sealed class Effect {
    /**
     * Carries the offer, its target and the optional button title so the handler has everything it
     * needs without reading state.
     */
    data class PrimaryCtaTapped(
        val offer: AirPriceDropOffer,
        val target: PriceDropOfferTarget,
        val primaryCtaTitle: TextResource?
    ) : Effect()

    data class InfoScreenViewed(
        val offer: AirPriceDropOffer,
        val target: PriceDropOfferTarget,
        val primaryCtaTitle: TextResource?
    ) : Effect()

    /**
     * Carries only the link to open.
     */
    data class TermsAndConditionsTapped(val link: String) : Effect()
}
