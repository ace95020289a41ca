/*
 * Runs a home-screen price-drop banner as an MVI delegate. At construction it enqueues one Rx
 * stream that combines the latest non-null offer, the banner list and an experiment flag. Each
 * emission becomes a reducer that sets or clears the offer in InnerState. mapState turns a present
 * offer into a single FlatAnnouncementBanner. Its buttons dispatch tap and dismiss changes that
 * emit effects.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersManager
import com.eldevan.launch.R
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.R as CoreR
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.priceintel.model.pricedrop.PriceDropManager
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import com.eldevan.rxjava.onErrorComplete
import io.reactivex.Observable

class PriceDropBannerViewModelDelegate(
    val priceDropOfferManager: PriceDropManager,
    val experimentsManager: PriceIntelExperimentsManager,
    val bannersManager: BannersManager,
    val logger: Logger,
) : BaseMviDelegate<PriceDropBannerViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A null offer means mapState renders no banner.
     */
    data class InnerState(
        val offer: AirPriceDropOffer? = null,
    )

    init {
        /**
         * combineLatest emits only after all three sources have emitted, then again on every later
         * emission from any of them. Each emission yields a function from the current state to a
         * Change. Null offers are filtered out, so a later empty offer never clears the state.
         */
        enqueue(
            Observable
                .combineLatest(
                    priceDropOfferManager.priceDropOffer
                        .filter { it.value != null }
                        .map { it.value!! },
                    bannersManager.getBanners(),
                    experimentsManager.isPriceDropProtectionAvailable(),
                    { offer: AirPriceDropOffer,
                      banners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>,
                      priceDropAvailable: Boolean ->
                        { state: InnerState ->
                            if (priceDropAvailable && priceDropOfferManager.shouldShowPriceDropIfAvailable()) {
                                // Hide this banner when a price drop awareness banner is already present
                                val priceDropAwareness =
                                    banners.firstOrNull { it.component.uniqueId == "price_drop_awareness" }
                                // If the banner list holds an item with id "price_drop_awareness",
                                // the offer is cleared with no effect, even when this banner was
                                // already showing.
                                if (priceDropAwareness != null) {
                                    state.copy(offer = null).asChange()
                                } else {
                                    // BannerViewed fires on every combined emission that passes
                                    // the checks. A new banner list with the same offer therefore
                                    // emits it again.
                                    state.copy(offer = offer).withEffects(
                                        Effect.BannerViewed(offer)
                                    )
                                }
                            } else {
                                // When the flag is false or the manager declines, the state is
                                // kept as is, so an offer set earlier stays visible.
                                state.asChange()
                            }
                        }
                    }
                )
                .onErrorComplete {
                    val exception = Exception("Failed to load price drop offer for home screen", it)
                    logger.w(exception)
                }
        )
    }

    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * This yields an empty list when there is no offer. Otherwise it yields exactly one banner,
     * whose primary and secondary buttons are wired to the two dispatch properties below.
     */
    override fun mapState(innerState: InnerState): State {
        val banners = if (innerState.offer != null) listOf(
            FlatAnnouncementBanner(
                DrawableState.Value(
                    CoreR.drawable.ic_system_pricedropprotection_solid,
                    ColorResource.Id(R.color.green_50)
                ),
                getTextValue(R.string.price_drop_homescreen_banner_copy),
                TextState.Gone,
                FlatAnnouncementBanner.PrimaryCta(
                    getTextValue(R.string.learn_more),
                    onLearnMoreAction
                ),
                FlatAnnouncementBanner.SecondaryCta(
                    FlatAnnouncementBanner.ButtonStyle.Close,
                    onDismissAction
                ),
                ColorResource.Id(R.color.green_50)
            )
        ) else emptyList()

        return State(
            banners = banners
        )
    }

    /**
     * Learn more changes no state. It emits BannerCtaTapped only when an offer is present and
     * returns null otherwise.
     */
    val onLearnMoreAction = dispatch {
        val state: InnerState = this
        val offer = state.offer
        if (offer != null) {
            withEffects(Effect.BannerCtaTapped(offer))
        } else {
            null
        }
    }

    /**
     * Dismissing clears the offer, emits BannerDismissed and records the dismissal in the manager
     * before returning the change.
     */
    val onDismissAction = dispatch {
        val change = copy(offer = null).withEffects(Effect.BannerDismissed)
        priceDropOfferManager.setPriceDropOfferDismissed()
        change
    }
}
