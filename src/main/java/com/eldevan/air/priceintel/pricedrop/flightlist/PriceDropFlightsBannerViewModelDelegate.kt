/*
 * Drives the flight-list price-drop banner. An init-time stream combines the latest non-null
 * price-drop offer with two experiment flags and turns each combination into a state reducer.
 * mapState renders one banner only while an offer is stored, and that banner's secondary button
 * dispatches a tap effect carrying the offer.
 */
package com.eldevan.air.priceintel.pricedrop.flightlist

import com.eldevan.air.intel.pricedrop.AirIntelExperimentsManager
import com.eldevan.air.intel.pricedrop.PriceDropContextManager
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.air.priceintel.R
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import io.reactivex.rxkotlin.Observables

class PriceDropFlightsBannerViewModelDelegate(
        val priceDropContextManager: PriceDropContextManager,
        private val experimentsManager: AirIntelExperimentsManager
) : BaseMviDelegate<PriceDropFlightsBannerViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Private view model state. Not meant to be sent to the view
     */
    data class InnerState(val offer: AirPriceDropOffer? = null)

    init {
        /**
         * combineLatest emits only after all three sources have emitted, then again on each later
         * emission, so BannerViewed is re-sent whenever any source emits while the flags allow it.
         * The else branch leaves state untouched, so an offer stored earlier is kept even if the
         * flags later turn off.
         */
        enqueue(Observables.combineLatest(
                priceDropContextManager.priceDropOffer.filter { it.value != null }.map { it.value!! },
                experimentsManager.isPriceDropProtectionV1V2Available(),
                experimentsManager.isPriceDropHighIntentAvailable()) { offer, v1v2Available, highIntentAvailable ->
            if (v1v2Available && !highIntentAvailable) {
                { prev: InnerState -> prev.copy(offer = offer).withEffects(Effect.BannerViewed(offer)) }
            } else {
                { prev: InnerState -> prev.asChange() }
            }
        })
    }

    /**
     * Starts with no offer, so mapState yields an empty banner list.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * Adds a BannerCtaTapped effect only when an offer is stored; otherwise the block yields null.
     */
    private val onLearnMoreAction: () -> Unit = dispatch {
        offer?.let { offer -> withEffects(Effect.BannerCtaTapped(offer)) }
    }

    override fun mapState(innerState: InnerState): State = if (innerState.offer != null) {
        State(listOf(FlatAnnouncementBanner(
                mainImage = DrawableState.Value(drawableRes = R.drawable.ic_system_pricedropprotection_solid, tintColor = ColorResource.Id(R.color.green)),
                title = TextState.Gone,
                text = TextState.HtmlValue(textResId = R.string.price_drop_flightlist_banner_copy),
                primaryCta = FlatAnnouncementBanner.PrimaryCta(TextState.Gone, null),
                secondaryCta = FlatAnnouncementBanner.SecondaryCta(style = FlatAnnouncementBanner.ButtonStyle.Info, action = onLearnMoreAction),
                backgroundColor = ColorResource.Id(R.color.green)
        )))
    } else {
        State(emptyList())
    }
}
