package com.eldevan.mountainview.lodging.impossiblyfast.cover

/**
 * All behaviour lives in init, which runs once for each instance created.
 */
class LodgingCoverTravelDateManagerImpl(
    val provider: LodgingCoverTravelDateProvider
) : LodgingCoverTravelDateManager {

    init {
        // The distinct stream is built here but not kept.
        provider.travelDates.distinctUntilChanged()
    }

}
