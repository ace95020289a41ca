/*
 * Turns the provider's lodging price-drop content into what the UI should show, gated by an
 * experiment flag. Each of the two streams combines a content stream with the offer stream, drops
 * empty Options with mapNotEmpty, passes the offer to the context manager and emits Option.none
 * when its gate fails. The takeover stream also limits itself per uniqueId using view timestamps
 * kept in priceDropState, saving a new timestamp whenever it emits a takeover.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.hopper_ui.api.ContentModelData.Component
import com.eldevan.hopper_ui.api.ContentModelData.Component.FlatAnnouncementBanner
import com.eldevan.hopper_ui.api.ContentModelData.Component.SmallTakeover
import com.eldevan.utils.Option
import com.eldevan.utils.mapNotEmpty
import io.reactivex.Observable
import io.reactivex.Observable.just
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

class LodgingPriceDropManagerImpl(
        private val priceDropState: PriceDropState,
        private val experimentsManager: PriceIntelExperimentsManager,
        private val priceDropProvider: LodgingPriceDropProvider,
        private val priceDropContextManager: PriceDropContextManager
) : LodgingPriceDropManager {

    companion object {
        const val EXPOSURE_INTERVAL_DAYS: Long = 1
        const val DEBUG_BUILD_EXPOSURE_INTERVAL_MINS = 3L
    }

    /**
     * One day in milliseconds, 86,400,000, the minimum gap before the same takeover is shown
     * again.
     */
    private val minimumTakeoverExposureInterval: Long
        get() = TimeUnit.DAYS.toMillis(EXPOSURE_INTERVAL_DAYS)

    override val priceDropTakeover: Observable<Option<SmallTakeover>>
        get() = Observables.combineLatest(
                priceDropProvider.priceDropTakeover.mapNotEmpty { it },
                priceDropProvider.priceDropOffer.mapNotEmpty { it }
        )
                .switchMap { (component, priceDropOffer) ->
                    val takeover = component as? SmallTakeover
                    // The offer is stored before any gate is checked, so it is set even when no
                    // takeover is emitted.
                    priceDropContextManager.setPriceDropOffer(priceDropOffer)
                    if (experimentsManager.isLodgingPriceDropProtectionMvpAvailableValue
                            && takeover != null
                            && priceDropNotSeenRecently(takeover.uniqueId)) {
                        // Saving before emitting means a later subscription within a day gets
                        // Option.none for this uniqueId.
                        priceDropState.saveUserViewedLodgingPriceDropTakeover(takeover.uniqueId)
                        just(Option(takeover))
                    } else {
                        // Components that are not SmallTakeover also end up here.
                        just(Option.none)
                    }
                }

    override val priceDropCoverBanner: Observable<Option<FlatAnnouncementBanner>>
        get() = Observables.combineLatest(
                priceDropProvider.priceDropCoverBanner.mapNotEmpty { it },
                priceDropProvider.priceDropOffer.mapNotEmpty { it }
        )
                .switchMap { (banner, priceDropOffer) ->
                    if (experimentsManager.isLodgingPriceDropProtectionMvpAvailableValue) {
                        // Unlike the takeover, the offer is stored here only when the flag is on.
                        priceDropContextManager.setPriceDropOffer(priceDropOffer)
                        just(if (banner != null) Option(banner) else Option.none)
                    } else {
                        just(Option.none)
                    }
                }

    interface LodgingPriceDropProvider {
        val priceDropTakeover: Observable<Option<Component>>
        val priceDropCoverBanner: Observable<Option<FlatAnnouncementBanner>>
        val priceDropOffer: Observable<Option<AirPriceDropOffer>>
    }

    private fun priceDropNotSeenRecently(uniqueId: String) =
            priceDropState.getUserViewedLodgingPriceDropTakeoverTimestamp(uniqueId).let {
                // A stored value of 0 counts as never viewed; a view saved at time t allows the
                // takeover again only once now exceeds t + 86,400,000.
                it == 0L || System.currentTimeMillis() > it + minimumTakeoverExposureInterval
            }
}
