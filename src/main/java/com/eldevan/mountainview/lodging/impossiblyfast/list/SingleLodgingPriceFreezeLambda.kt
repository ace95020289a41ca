/*
 * Starts a price freeze fetch for one lodging when travel dates are known. It enqueues a
 * loading-screen change, then a stream from the cover manager mapped to a response change or, on
 * failure, an error change. Without travel dates it does nothing.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class SingleLodgingPriceFreezeLambda(private val innerState: LodgingListViewModelDelegate.InnerState,
                                     private val delegate: LodgingListViewModelDelegate,
                                     private val item: LodgingSmall
) : () -> Unit {

    override fun invoke() {
        innerState.takeIf { it.travelDates != null }?.let {
            val lodgingId = item.id
            val coverFetchToken = item.coverFetchToken
            // The loading change is enqueued before the fetch stream, so it reaches the delegate
            // first.
            delegate.enqueue(ShowLoadingScreenChange(delegate))
            val stateObservable = delegate.lodgingCoverManager
                    .fetchLodgingCover(lodgingId, innerState.guest, innerState.travelDates!!, coverFetchToken) // FIXME avoid !! bang
                    .toObservable()
                    .map(PriceFreezeResponseChangeMapper(delegate))
                    .onErrorReturn(PriceFreezeErrorChangeMapper(delegate))
            delegate.enqueue(stateObservable)
        }
    }
}
