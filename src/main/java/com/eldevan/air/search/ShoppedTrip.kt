/*
 * Models a shopped trip as a Trip plus the chosen fare id, either regular or multi-city. A
 * multi-city trip classifies itself as organic or synthetic when it is constructed, and that type
 * supplies a tracking property.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

sealed class ShoppedTrip {

    abstract val trip: Trip
    abstract val fareId: Fare.Id

    // Regular trip
    data class Regular(
        override val trip: Trip,
        override val fareId: Fare.Id,
    ) : ShoppedTrip()

    // MultiCity trip
    // combinedShopId represent the shopId of the organic trip
    data class MultiCity(
        val trips: List<TripReference>,
        val combinedShopId: ShopId?,
        override val trip: Trip,
        override val fareId: Fare.Id,
    ) : ShoppedTrip() {
        /**
         * Organic only when a combined shop id exists and the last trip id starts with it, e.g.
         * shop id ab and trip id ab7; with a shop id, an empty trips list makes last() throw.
         */
        val type = when {
            combinedShopId != null && trips.last().tripId.value.startsWith(combinedShopId.value) -> Type.ORGANIC
            else -> Type.SYNTHETIC
        }

        enum class Type: Trackable {
            SYNTHETIC, ORGANIC;

            override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper = props
                    .put("multicity_selection_type", when (this) {
                        SYNTHETIC -> "synthetic"
                        ORGANIC -> "organic"
                    })
        }
    }
}
