/*
 * Decides which price drop content to show, using an offer source, a dismissal setting, experiment
 * flags and remote content. The offer stream drops empty values and stores each offer in
 * AirPriceDropOfferProvider as it passes, and priceDropOfferVal reads that stored offer back. The
 * takeover stream combines the latest content, the V2 protection flag and the offer. It produces a
 * rebuilt takeover only when every condition holds and the takeover was not viewed in the last
 * four days.
 */
package com.eldevan.air.intel.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.utils.Option
import com.eldevan.utils.toOption

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.util.concurrent.TimeUnit

class PriceDropManagerImpl(
    private val provider: PriceDropProvider,
    private val settingsProvider: PriceDropSettingsProvider,
    private val airPriceDropOfferProvider: AirPriceDropOfferProvider,
    private val contentModelProvider: ContentModelProvider,
    private val experimentsManager: AirIntelExperimentsManager,
    private val priceDropState: PriceDropState
) : PriceDropManager {

    /**
     * This returns true until the settings record a dismissal. This class offers no way to undo a
     * dismissal.
     */
    override fun shouldShowPriceDropIfAvailable() = !settingsProvider.hasDismissedPriceDropOffer()

    override fun setPriceDropOfferDismissed() {
        settingsProvider.setHasDismissedPriceDropOffer()
    }

    override val priceDropOfferVal: AirPriceDropOffer?
        get() = airPriceDropOfferProvider.priceDropOffer

    /**
     * An offer is stored only while a subscriber pulls values through this stream, so until then
     * priceDropOfferVal stays null. After the filter, the Option built here always holds a value.
     */
    override val priceDropOffer: Observable<Option<AirPriceDropOffer>>
        get() = provider.priceDropOffer
            .filter { it.value != null }
            .map { it.value!! }
            .map { offer: AirPriceDropOffer ->
                airPriceDropOfferProvider.setPriceDropOffer(offer)
                Option(offer)
            }

    override val priceDropTakeover: Observable<Option<ContentModelData.Component>>
        get() = Observables.combineLatest(
            contentModelProvider.getContentfulExperiment(ContentfulArrangement.HomeScreenPriceDropTakeoverArrangement),
            experimentsManager.isPriceDropProtectionV2Available,
            provider.priceDropOffer
        )
            .switchMap {
                val component = it.first
                val takeoverEnabled = it.second
                val offer = it.third
                // This check runs again each time any of the three sources emits. The recency test
                // reads the clock only at that moment, so time passing alone does not bring the
                // takeover back.
                if (takeoverEnabled && offer.value != null && priceDropNotSeenRecently()) {
                    // If the component is not a SmallTakeover, or has no primary CTA,
                    // updatedContent is null and the stream emits none.
                    val takeoverContent = component as? ContentModelData.Component.SmallTakeover
                    // Only a takeover with a primary CTA is shown, with the CTA rebound to the price drop action
                    val updatedContent = takeoverContent?.primaryCTA?.let {
                        takeoverContent.copy(primaryCTA = PossiblyTapable.Tapable.WithAction(it.component.copy(),
                            provider.priceDropTakeoverAction))
                    }
                    Observable.just(updatedContent.toOption())
                } else {
                    Observable.just(Option.none())
                }
            }

    fun priceDropNotSeenRecently(): Boolean {
        val timeLastViewed = priceDropState.userViewedPriceDropTakeoverTimestamp
        // Zero means the takeover was never viewed. Otherwise, for a view at 1,000,000 ms plus the
        // 345,600,000 ms interval, the takeover shows again only once the clock passes
        // 346,600,000.
        return if (timeLastViewed == 0L) {
            true
        } else {
            System.currentTimeMillis() > timeLastViewed + minimumTakeoverExposureInterval
        }
    }

    private val minimumTakeoverExposureInterval
        get() = TimeUnit.DAYS.toMillis(4)

    interface PriceDropProvider {
        val priceDropOffer: Observable<Option<AirPriceDropOffer>>
        val priceDropTakeoverAction: Action
    }
}
