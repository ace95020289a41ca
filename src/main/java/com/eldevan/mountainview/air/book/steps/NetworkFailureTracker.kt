package com.eldevan.mountainview.air.book.steps

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class NetworkFailureTracker(e: LoaderControlledError<out BookingStepError>) : (ContextualMixpanelWrapper) -> Any? {

    val thisTrackable: LoaderControlledError<out BookingStepError> = e

    // The error is expected to be a network failure; its url and source go into the event.
    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? {
        // Unchecked cast: any other LoaderControlledError subtype throws ClassCastException here,
        // before anything is put, so only attach this tracker to network failures.
        val error = thisTrackable as LoaderControlledError.Known.NetworkFailureError
        wrapper.put("url", error.url)
        return wrapper.put("source", error.source)
    }
}
