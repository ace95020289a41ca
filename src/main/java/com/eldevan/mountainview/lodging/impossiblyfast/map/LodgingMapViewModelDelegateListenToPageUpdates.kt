package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$listenToPageUpdates$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (LastMapPageInformation) -> Any {
    /**
     * Returns a handler carrying this page information; no state changes happen here.
     */
    override fun invoke(lastMapPageInformation: LastMapPageInformation): Any =
        `LodgingMapViewModelDelegate$listenToPageUpdates$1$1`(delegate, lastMapPageInformation)
}
