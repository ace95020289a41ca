package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$listenToLocationUpdates$1`(
    private val delegate: LodgingMapViewModelDelegate
) : (Pair<*, *>) -> Any {
    /**
     * The pair's element types are unchecked here; it is passed through unchanged.
     */
    override fun invoke(location: Pair<*, *>): Any =
        `LodgingMapViewModelDelegate$listenToLocationUpdates$1$1`(delegate, location)
}
