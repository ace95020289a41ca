package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$onPriceFreezeCtaClicked$3`(
    private val delegate: LodgingMapViewModelDelegate,
) : (Throwable) -> Any {
    /**
     * The error itself is dropped; only the delegate reaches the handler.
     */
    override fun invoke(it: Throwable): Any =
        `LodgingMapViewModelDelegate$onPriceFreezeCtaClicked$3$1`(delegate)
}
