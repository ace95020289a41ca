/*
 * Given a loader state, returns the delegate's withEffects result for a SupportChat effect
 * wrapping the stored OpenSupportChat action, followed by Effect.Cancel.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

/**
 * The delegate and action are fixed at construction, so every invocation emits the same effect for
 * whatever state it is given.
 */
private class OpenSupportChatHandler(
    private val delegate: BookingStepLoaderViewModelDelegate<Any, Any>,
    private val supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat,
) : (LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>) -> Any {

    override fun invoke(
        state: LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>
    ): Any =
        delegate.withEffects(
            state,
            Effect.DomainEffect(BookingStepEffect.SupportChat(supportChatAction)),
            Effect.Cancel
        )
}
