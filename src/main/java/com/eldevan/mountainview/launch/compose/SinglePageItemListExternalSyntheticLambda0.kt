/*
 * Bundles two state-update lambdas into one function object, choosing between them by classId. The
 * receiver is the view-model delegate, the argument is the payload and the input is the delegate's
 * current InnerState. The return value is whatever the chosen delegate's withEffects returns.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.flightlist.Effect
import com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListViewModelDelegate
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate

/**
 * State transition selected by [classId]: 1 selects a rebooking flight, any other id applies
 * homes list details to the price breakdown.
 */
class SinglePageItemListLambda(
    val classId: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * If input, receiver or argument does not match the type that classId expects, the casts below
     * throw ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (classId) {
            1 -> {
                val state = input as RebookingFlightListViewModelDelegate.InnerState
                val delegate = receiver as RebookingFlightListViewModelDelegate
                val flight = argument as RebookingManager.RebookingFlight
                // The flight is stored on the selection manager before withEffects is called; the
                // state itself only gets an unchanged copy.
                delegate.selectionManager.setSelectedFlight(flight)
                delegate.withEffects(state.copy(), Effect.FlightSelected)
            }
            else -> {
                // Any classId other than 1, such as 0 or 2, reaches this branch.
                val state = input as PriceBreakdownViewModelDelegate.InnerState
                // The same details object is passed as copy's first argument and also supplies the
                // entryPoints for the EntryPointData effect.
                val homesListDetails = argument as HomesListDetails
                (receiver as PriceBreakdownViewModelDelegate).withEffects(
                    state.copy(homesListDetails),
                    PriceBreakdownView.Effect.EntryPointData(homesListDetails.entryPoints)
                )
            }
        }
    }
}
