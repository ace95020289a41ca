/*
 * Handler that turns a loader state into the delegate's result for the no-availability
 * change-passengers case. Invoking it passes the state to withEffects with a
 * NoAvailabilityChangePassengers domain effect carrying the stored trackable, followed by
 * Effect.Cancel, and returns what withEffects returns.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

private class NoAvailabilityChangePassengersHandler(
    private val delegate: BookingStepLoaderViewModelDelegate<Any, Any>,
    private val errorActionTrackable: DetailedServerException.ErrorActionTrackable,
) : (LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>) -> Any {
    override fun invoke(
        state: LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>
    ): Any =
        delegate.withEffects(
            state,
            Effect.DomainEffect(BookingStepEffect.NoAvailabilityChangePassengers(errorActionTrackable)),
            Effect.Cancel
        )
}
