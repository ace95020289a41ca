package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

/**
 * Fetches the price freeze cover for the given [item]. Note that we use its ID and Cover Fetch Token for Price Freeze.
 */
internal class PriceFreezeCtaClick(
    private val innerState: LodgingMapViewModelDelegate.InnerState,
    private val delegate: LodgingMapViewModelDelegate,
    private val item: LodgingSmall
) : () -> Unit {
    override fun invoke() {
        // Without travel dates nothing happens: no clicked effect is queued and no cover is
        // fetched.
        innerState.travelDates?.let { travelDates ->
            val lodgingId = item.id
            val coverFetchToken = item.coverFetchToken

            delegate.enqueue(PriceFreezeLoadingChange(delegate))
            // The single becomes an observable for enqueue; failures map to an error effect.
            delegate.lodgingCoverManager.fetchLodgingCover(lodgingId, innerState.guest, travelDates, coverFetchToken)
                .toObservable()
                .map(PriceFreezeCoverChangeMapper(delegate))
                .onErrorReturn(PriceFreezeNotFoundChangeMapper(delegate))
                .let { delegate.enqueue(it) }
        }
    }
}
