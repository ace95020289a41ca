/*
 * Reports the location-fetch error dialog to ModalAlertTracker. Only showing the dialog is
 * tracked. trackDialog sends one event in the Trouble category, tagged with screenName. The
 * primary, secondary and cancel callbacks record nothing.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker

class LoadLodgingLocationTrackerImpl(
    val screenName: String,
    val modalAlertTracker: ModalAlertTracker
) : LoadLodgingLocationDialog.Tracker {

    override fun trackDialog(
        cause: LoaderControlledError<Throwable>,
        title: String?,
        description: String?,
        primaryButton: String?,
        secondaryButton: String?
    ) {
        // The cause, title, description and button texts are ignored. Every displayed error sends
        // the same fixed event name for this screen.
        val event = ModalAlertEvent(screenName, Category.Trouble, "lodgingLocationFetchError")
        modalAlertTracker.track(event)
    }

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<Throwable>) {
        /* noop */
    }

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<Throwable>) {
        /* noop */
    }

    override fun trackDialogCanceled(cause: LoaderControlledError<Throwable>) {
        /* noop */
    }
}
