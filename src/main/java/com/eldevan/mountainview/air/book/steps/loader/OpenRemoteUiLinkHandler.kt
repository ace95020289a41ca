/*
 * Given a loader state, returns the delegate's withEffects result for an OpenRemoteUi effect
 * carrying the stored JSON link, followed by Effect.Cancel.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.google.gson.JsonObject
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

import kotlin.collections.listOf

class OpenRemoteUiLinkHandler(
    private val delegate: BookingStepLoaderViewModelDelegate<Any, Any>,
    private val link: JsonObject,
) : (LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>) -> Any {

    override fun invoke(
        state: LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>
    ): Any =
        delegate.withEffects(
            state,
            *listOf(
                Effect.DomainEffect(BookingStepEffect.OpenRemoteUi(link)),
                Effect.Cancel
            ).toTypedArray()
        )
}
