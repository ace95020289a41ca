/*
 * Captures a loader state when built. When invoked with no arguments, it returns the delegate's
 * withEffects result for that state with RequestHelp, followed by Effect.Cancel.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

private class RequestHelpHandler(
    private val delegate: BookingStepLoaderViewModelDelegate<Any, Any>,
    state: LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, out BookingStepError>,
) : () -> Any {

    /**
     * Narrows the out-projected error type to BookingStepError. The cast checks only the class,
     * not the type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val innerState =
        state as LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>

    override fun invoke(): Any =
        delegate.withEffects(
            innerState,
            Effect.DomainEffect(BookingStepEffect.RequestHelp),
            Effect.Cancel
        )
}
