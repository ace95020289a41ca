package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

class `LodgingMapViewModelDelegate$onPriceFreezeCtaClicked$2`(
    private val delegate: LodgingMapViewModelDelegate
) : (LodgingCoverViewFetchResponse) -> Any {
    /**
     * Cover fetch success; the response comes before the delegate in the handler's arguments.
     */
    override fun invoke(coverResponse: LodgingCoverViewFetchResponse): Any =
        `LodgingMapViewModelDelegate$onPriceFreezeCtaClicked$2$1`(coverResponse, delegate)
}
