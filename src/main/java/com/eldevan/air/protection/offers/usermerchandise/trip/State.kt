/*
 * Screen state; Loaded is its only case, holding optional header texts, the trip cards and the
 * CTA.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

sealed class State {
    data class Loaded(
        val headerTitle: TextState?,
        val headerSubtitle: TextState?,
        val trips: List<UpcomingTripCard>,
        val cta: Cta
    ) : State()
}
