/*
 * Joins a loaded cancellation option with booking details. It records the option and any alternate
 * in the cancel context, then returns the reducer that builds the screen state.
 */
package com.eldevan.air.cancel

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.functions.BiFunction

internal class OptionDetailsCombiner(private val delegate: TripCancelViewModelDelegate) :
    BiFunction<TripCancelManager.CancellationOption, BookingDetails, (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect>> {

    override fun apply(t1: TripCancelManager.CancellationOption, t2: BookingDetails): (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {
        val cancellationOption = t1

        delegate.cancelContext.setCancellationOption(cancellationOption)
        // Only options that implement HasAlternateOption have an alternate; for every other
        // option, null is passed to the context.
        val alternateOption = (cancellationOption as? TripCancelManager.HasAlternateOption)?.alternateOption
        delegate.cancelContext.setAlternateOption(alternateOption)

        return ToReducerStateReducer(delegate, t2, cancellationOption)
    }
}
