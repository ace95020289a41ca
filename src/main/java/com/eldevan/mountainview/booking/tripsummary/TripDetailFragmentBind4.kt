/*
 * Selector that reads the carousel items out of a State.
 */
package com.eldevan.mountainview.booking.tripsummary

object TripDetailFragmentBind4 : (State) -> Any? {
    override fun invoke(item: State): Any? {
        return item.carouselItems
    }
}
