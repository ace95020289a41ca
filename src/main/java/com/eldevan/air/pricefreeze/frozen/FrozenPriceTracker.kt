package com.eldevan.air.pricefreeze.frozen

import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

interface FrozenPriceTracker {

    /**
     * Takes a DefaultTrackable specifically, not any Trackable like the other events.
     */
    fun trackAlternativeFlightTakeOverOpened(trackable : DefaultTrackable)

    /**
     * Both arguments are nullable here, unlike the other events, so callers may pass neither
     * properties nor trackable.
     */
    fun onTappedAirPriceFreeze(properties: Map<String, String>?, trackable: Trackable?)

    /**
     * Air price freezing/expires unlock continue selected.
     */
    fun onContinueClicked(properties: Map<String, String>?, trackable: Trackable)

    /**
     * Air price freezing/expires unlock view details selected.
     */
    fun onViewPriceFreezeItinerary(properties: Map<String, String>?, trackable: Trackable)

    /**
     * Air price freezing/expires unlock goto price freeze details.
     */
    fun onLinkClicked(trackable: Trackable)

    /**
     * Air price freezing/expires unlock get latest price.
     */
    fun onPriceUpdated(trackable: Trackable)

    /**
     * Air price freezing/expires unlock cancel.
     */
    fun onCancelClicked(trackable: Trackable)

}
