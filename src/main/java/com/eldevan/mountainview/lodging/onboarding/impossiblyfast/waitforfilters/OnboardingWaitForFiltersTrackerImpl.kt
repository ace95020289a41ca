/*
 * Reports the wait-for-filters error dialog to the modal alert tracker under the screen name it
 * was built with, tracking only when the dialog is shown.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker

class OnboardingWaitForFiltersTrackerImpl(
    private val screen: String,
    private val modalAlertTracker: ModalAlertTracker
) : OnboardingWaitForFiltersFragment.Tracker {

    override fun trackDialog(
        cause: LoaderControlledError<Throwable>,
        title: String?,
        message: String?,
        primaryLabel: String?,
        secondaryLabel: String?
    ) {
        // The cause, title, message and labels are ignored, so every shown dialog logs the same
        // Trouble event named UnknownError.
        modalAlertTracker.track(ModalAlertEvent(screen, Category.Trouble, "UnknownError"))
    }

    /**
     * Choices and cancellation send nothing.
     */
    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<Throwable>) {}
    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<Throwable>) {}
    override fun trackDialogCanceled(cause: LoaderControlledError<Throwable>) {}
}
