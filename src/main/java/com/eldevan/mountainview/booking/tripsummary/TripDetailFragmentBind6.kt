/*
 * Selector that reads the flow value out of a State.
 */
package com.eldevan.mountainview.booking.tripsummary

object TripDetailFragmentBind6 : (State) -> Any? {
    override fun invoke(item: State): Any? {
        return item.flow
    }
}
