/*
 * One-shot events from the price-drop info screen; PriceDropInfoFragment forwards each one it
 * observes on the view model's effect stream to its subclass's consume.
 */
package com.eldevan.priceintel.views.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.TextResource
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

sealed class Effect {
    data class InfoScreenViewed(
        val offer: AirPriceDropOffer,
        val target: PriceDropOfferTarget,
        val primaryCtaTitle: TextResource?
    ) : Effect()

    data class TermsAndConditionsTapped(
        val link: String
    ) : Effect()

    /**
     * Carries the same fields as InfoScreenViewed, and primaryCtaTitle may likewise be null.
     */
    data class PrimaryCtaTapped(
        val offer: AirPriceDropOffer,
        val target: PriceDropOfferTarget,
        val primaryCtaTitle: TextResource?
    ) : Effect()
}
