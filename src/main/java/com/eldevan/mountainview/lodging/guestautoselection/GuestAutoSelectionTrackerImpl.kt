/*
 * Reports error dialogs from the guest auto-selection loader to the modal alert tracker.
 */
package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.tracking.Screen

class GuestAutoSelectionTrackerImpl(private val modalAlertTracker: ModalAlertTracker) :
    GuestAutoSelectionFragment.Tracker {

    override fun trackDialog(
        cause: LoaderControlledError<out Throwable>,
        title: String?,
        message: String?,
        primaryLabel: String?,
        secondaryLabel: String?
    ) {
        // The cause and the dialog texts are ignored. Every shown dialog becomes the same Trouble
        // event, filed under the person-select screen title.
        modalAlertTracker.track(ModalAlertEvent(Screen.PersonSelect.title, Category.Trouble, "hotel_pq_error"))
    }

    /**
     * Cancelling a dialog and picking either of its choices send no event.
     */
    override fun trackDialogCanceled(cause: LoaderControlledError<out Throwable>) {
        // do nothing
    }

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<out Throwable>) {
        // do nothing
    }

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<out Throwable>) {
        // do nothing
    }
}
