/*
 * Given a loader state, returns the delegate's withEffects result for an OpenLink effect with the
 * stored link and appEmbedded flag, followed by Effect.Cancel.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

import kotlin.collections.listOf

class OpenLinkHandler(
    private val delegate: BookingStepLoaderViewModelDelegate<Any, Any>,
    private val link: String,
    private val appEmbedded: Boolean,
) : (LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>) -> Any {

    override fun invoke(
        state: LoaderViewModelDelegate.InnerState<BookingStepLoaderViewModelDelegate.WithBookingParams<Any>, Any, BookingStepError>
    ): Any =
        delegate.withEffects(
            state,
            *listOf(
                Effect.DomainEffect(BookingStepEffect.OpenLink(link, appEmbedded)),
                Effect.Cancel
            ).toTypedArray()
        )
}
