package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * Wraps the option as a trackable under the "Exchange Option" key.
 */
fun TripExchangeManager.ExchangeOption.getTracking(): DefaultTrackable = trackable {
    it.track("Exchange Option", this)
}
