/*
 * Lists the ways a flight search can begin. Object cases carry no data, while data-class cases
 * carry the source or id that identifies where the search came from.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.funnel.FunnelSource

sealed class StartingPoint {

    object SharedItinerary : StartingPoint()

    object FlexDatesRebooking : StartingPoint()
    object PriceFreezeOffer : StartingPoint()

    data class HomescreenSearch(val searchStartingPoint: SearchFunnelContext.StartingPoint) :
        StartingPoint()

    data class Funnel(val source: FunnelSource) : StartingPoint()

    data class Watch(val watchId: com.eldevan.air.models.watches.Watch.Id) : StartingPoint()

    data class FrozenPrice(val frozenPriceId: com.eldevan.air.pricefreeze.frozen.FrozenPrice.Id) : StartingPoint() {
        /**
         * The hash uses only the id's inner value, while the generated equals still compares the
         * whole frozenPriceId.
         */
        override fun hashCode(): Int = frozenPriceId.value.hashCode()
    }
}
