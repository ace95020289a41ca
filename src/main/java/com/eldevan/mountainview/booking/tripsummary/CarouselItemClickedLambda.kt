/*
 * Turns a tapped summary carousel item into a state reducer that passes the unchanged InnerState
 * to the delegate's withEffects, along with a CarouselItemClicked effect built from the item's
 * funnel and tracking properties.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState
import com.eldevan.mountainview.models.v2.booking.itinerary.SummaryCarouselItem

class CarouselItemClickedLambda(private val delegate: TripSummaryViewModelDelegate,
                                private val item: SummaryCarouselItem) : (InnerState) -> Any? {
    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.CarouselItemClicked(item.funnel, item.trackingProperties))
}
