/*
 * Drives the price-drop banner on the flight list. The latest price-drop offer is combined with
 * two experiment flags, and each combination is enqueued as a change to InnerState. While
 * protection is available and high intent is not, that change stores the offer and emits
 * BannerViewed; otherwise state is left as is. mapState then renders a held offer as one banner
 * whose secondary button emits a tap effect.
 */
package com.eldevan.priceintel.views.pricedrop.flightlist

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.priceintel.model.pricedrop.PriceDropContextManager
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import com.eldevan.priceintel.views.R
import io.reactivex.Observable
import io.reactivex.functions.Function3

class PriceDropFlightsBannerViewModelDelegate(
    private val priceDropContextManager: PriceDropContextManager,
    private val experimentsManager: PriceIntelExperimentsManager
) : BaseMviDelegate<PriceDropFlightsBannerViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A null offer means no banner is rendered.
     */
    data class InnerState(val offer: AirPriceDropOffer? = null)

    init {
        /**
         * combineLatest emits only after all three sources have emitted once, then again on any
         * later emission.
         */
        Observable.combineLatest(
            priceDropContextManager.priceDropOffer.filter { it.value != null }.map { it.value!! }.map { it },
            experimentsManager.isPriceDropProtectionAvailable(),
            experimentsManager.isPriceDropHighIntentAvailable(),
            Function3<AirPriceDropOffer, Boolean, Boolean, (InnerState) -> Change<InnerState, Effect>> { offer, protectionAvailable, priceDropHighIntentAvailable ->
                // The banner is only shown when protection is available outside the high-intent flow
                { innerState: InnerState ->
                    if (protectionAvailable && !priceDropHighIntentAvailable) {
                        // Runs for every qualifying emission, so each new offer or flag
                        // re-emission adds another BannerViewed effect.
                        innerState.copy(offer = offer).withEffects(Effect.BannerViewed(offer))
                    } else {
                        // A previously stored offer is kept here, so the banner stays visible even
                        // if the flags later stop qualifying.
                        innerState.asChange()
                    }
                }
            }
        ).enqueue()
    }

    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    override fun mapState(innerState: InnerState): State {
        // Exactly one banner while an offer is held.
        if (innerState.offer != null) {
            return State(
                banners = listOf(
                    FlatAnnouncementBanner(
                        DrawableState.Value(R.drawable.ic_system_pricedropprotection_solid, ColorResource.Id(R.color.green_50)),
                        TextState.Gone,
                        TextState.HtmlValue(R.string.price_drop_flightlist_banner_copy),
                        FlatAnnouncementBanner.PrimaryCta(TextState.Gone, null),
                        FlatAnnouncementBanner.SecondaryCta(FlatAnnouncementBanner.ButtonStyle.Info, onLearnMoreAction),
                        ColorResource.Id(R.color.green_50)
                    )
                )
            )
        }

        // An empty list hides the banner.
        return State(banners = emptyList())
    }

    private val onLearnMoreAction: () -> Unit = dispatch {
        // A tap emits BannerCtaTapped only when an offer is held in the current state.
        offer?.let {
            withEffects(Effect.BannerCtaTapped(it))
        }
    }
}
