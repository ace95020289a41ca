/*
 * Turns effects from the price drop info view model into analytics calls and navigation. The view
 * model, coordinator and tracker all come from the scoped injector. consume sends each effect to
 * the tracker, the coordinator, or both. Before tracking, CTA titles are resolved to plain text
 * against the fragment's context.
 */
package com.eldevan.mountainview.air.pricedrop.info

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.Bindings
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.priceintel.views.pricedrop.Effect
import com.eldevan.priceintel.views.pricedrop.PriceDropInfoViewModel

class PriceDropInfoFragment: com.eldevan.priceintel.views.pricedrop.PriceDropInfoFragment() {

    override val viewModel: PriceDropInfoViewModel by unsafeInjectScoped()
    private val coordinator: PriceDropInfoCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Analytics hooks. primaryCtaTitle arrives already resolved to text, or null when the effect
     * carries no title.
     */
    interface Tracker {
        fun onViewedPriceDropMoreInfo(
            offer: AirPriceDropOffer,
            target: PriceDropOfferTarget,
            primaryCtaTitle: String?,
        )

        fun onInfoPrimaryCtaTapped(
            offer: AirPriceDropOffer,
            primaryCtaTitle: String?
        )
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.InfoScreenViewed -> {
                tracker.onViewedPriceDropMoreInfo(
                    effect.offer,
                    effect.target,
                    effect.primaryCtaTitle?.let { Bindings.resolve(it, requireContext()) }?.toString()
                )
            }
            is Effect.PrimaryCtaTapped -> {
                tracker.onInfoPrimaryCtaTapped(
                    effect.offer,
                    effect.primaryCtaTitle?.let { Bindings.resolve(it, requireContext()) }?.toString()
                )
                // The order is tracking, then the coordinator, then dismiss. A terms tap, by
                // contrast, only notifies the coordinator and leaves the page open.
                coordinator.onInfoPagePrimaryCtaTapped()
                dismiss()
            }
            is Effect.TermsAndConditionsTapped -> {
                coordinator.onInfoPageTermsLinkTapped(effect.link)
            }
        }
    }
}
