/*
 * Maps a price-freeze cover fetch response to an OnPriceFreezeCtaClickedReducer, which takes the
 * response and the shared delegate and is applied later to the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

class PriceFreezeCoverChangeMapper(
    private val delegate: LodgingMapViewModelDelegate
) : (LodgingCoverViewFetchResponse) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The arguments go in the order response first, delegate second, which is the reverse of most
     * mappers here.
     */
    override fun invoke(coverResponse: LodgingCoverViewFetchResponse): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        OnPriceFreezeCtaClickedReducer(coverResponse, delegate)
}
