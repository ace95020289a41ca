package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.mountainview.takeover.swipe.OneSwipeTakeover
import com.eldevan.tracking.event.Trackable

sealed class State {

    /**
     * The offer mapped to the one-swipe screen, with the offer-level tracking properties that a
     * dismissal reports.
     */
    data class Loaded(
        val takeover: OneSwipeTakeover,
        val trackingProperties: Trackable,
    ) : State()
}
