/*
 * Logs error dialogs from the loader framework as a modal-alert analytics event. Every Tracker
 * member is forwarded to the injected tracker through Kotlin delegation, so the track call below
 * ends up there.
 */
package com.eldevan.mountainview.lodging.cancel

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker

class LodgingCancellationDetailsTracker(tracker: Tracker) : LoaderFragmentThrowableError.Tracker,
    Tracker by tracker {

    override fun trackDialog(
        cause: LoaderControlledError<out Throwable>,
        title: String?,
        message: String?,
        primaryLabel: String?,
        secondaryLabel: String?
    ) {
        // Sends the dialog message and both button labels under the keys Description,
        // primary_button and secondary_button, even when a label is null.
        track(
            AirMixpanelEvent.MODAL_ALERT.contextualize()
                .put("Description", message)
                .put("primary_button", primaryLabel)
                .put("secondary_button", secondaryLabel)
        )
    }

    override fun trackDialogCanceled(cause: LoaderControlledError<out Throwable>) {

    }

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<out Throwable>) {

    }

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<out Throwable>) {

    }
}
