/*
 * Returns the state's seats CTA action, or null if any link is null.
 */
package com.eldevan.mountainview.booking.tripsummary

object StartSeatsSelectionCta : Function1<State, (() -> Unit)?> {
    override fun invoke(state: State): (() -> Unit)? = state.seatsSelected?.cta?.action
}
