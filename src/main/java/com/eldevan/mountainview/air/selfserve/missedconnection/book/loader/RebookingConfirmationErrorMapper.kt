/*
 * Maps any Throwable to a ConfirmationLoadingFailedHandler bound to the delegate.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

class RebookingConfirmationErrorMapper(
    private val delegate: RebookingBookingLoaderViewModelDelegate
) : (Throwable) -> (RebookingBookingLoaderViewModelDelegate.InnerState) -> Any {

    /**
     * The error's type and message are not read, so every failure takes the same path.
     */
    override fun invoke(throwable: Throwable): (RebookingBookingLoaderViewModelDelegate.InnerState) -> Any =
        ConfirmationLoadingFailedHandler(delegate)
}
