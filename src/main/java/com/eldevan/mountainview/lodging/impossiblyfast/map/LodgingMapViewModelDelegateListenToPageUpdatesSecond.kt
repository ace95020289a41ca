package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$listenToPageUpdates$2`(
    private val delegate: LodgingMapViewModelDelegate,
) : (LastMapPageInformation) -> Any {
    /**
     * Same input as the first page listener, but routed to its own handler.
     */
    override fun invoke(lastMapPageInformation: LastMapPageInformation): Any =
        `LodgingMapViewModelDelegate$listenToPageUpdates$2$1`(delegate, lastMapPageInformation)
}
