/*
 * Reacts to a failed confirmation load by closing the delegate's session and returning the state
 * with a RebookingConfirmationLoadingFailed effect attached.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

class ConfirmationLoadingFailedHandler(
        private val delegate: RebookingBookingLoaderViewModelDelegate
) : (RebookingBookingLoaderViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: RebookingBookingLoaderViewModelDelegate.InnerState): Any {
        // Closing happens before the effect is attached.
        delegate.sessionManager.closeSession()
        return delegate.withEffects(
                state,
                Effect.RebookingConfirmationLoadingFailed
        )
    }
}
