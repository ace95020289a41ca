package com.eldevan.mountainview.air.book.steps

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class UpgradeRequiredTracker(e: LoaderControlledError<out BookingStepError>) : (ContextualMixpanelWrapper) -> Any? {

    val thisTrackable: LoaderControlledError<out BookingStepError> = e

    // The error is expected to be an upgrade request; its title and body go into the event.
    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? {
        // Unchecked cast: any other LoaderControlledError subtype throws ClassCastException here,
        // before anything is put, so only attach this tracker to upgrade-required errors.
        val error = thisTrackable as LoaderControlledError.Known.UpgradeRequiredError
        wrapper.put("title", error.title)
        return wrapper.put("body", error.body)
    }
}
