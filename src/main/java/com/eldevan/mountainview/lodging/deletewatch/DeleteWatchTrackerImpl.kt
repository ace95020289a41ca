/*
 * Reports delete-watch failures to the modal alert tracker. Only showing the error dialog emits an
 * event: a Trouble-category event tagged with the hosting screen's name. Cancel and both button
 * choices do nothing. The cause, title, message and labels are never put into the event.
 */
package com.eldevan.mountainview.lodging.deletewatch

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker

class DeleteWatchTrackerImpl(
    private val screen: String,
    private val modalAlertTracker: ModalAlertTracker,
) : DeleteWatchFragment.Tracker {

    override fun trackDialog(cause: LoaderControlledError<Throwable>, title: String?, message: String?, primaryLabel: String?, secondaryLabel: String?) {
        modalAlertTracker.track(
            ModalAlertEvent(
                screen,
                Category.Trouble,
                "hotelWatchDeleteError",
            )
        )
    }

    override fun trackDialogCanceled(cause: LoaderControlledError<Throwable>) = Unit
    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<Throwable>) = Unit
    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<Throwable>) = Unit
}
