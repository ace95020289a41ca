/*
 * Reports the onboarding wait screen's error dialogs to the modal alert tracker, tagged with the
 * screen name given at construction.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker

class OnboardingWaitTrackerImpl(
    private val screen: String,
    private val modalAlertTracker: ModalAlertTracker
) : OnboardingWaitFragment.Tracker {
    override fun trackDialog(
        cause: LoaderControlledError<Throwable>,
        title: String?,
        message: String?,
        primaryLabel: String?,
        secondaryLabel: String?
    ) {
        // Every dialog shown is logged with the same Trouble category and UnknownError type, and
        // the cause, title, message and labels do not change the event.
        modalAlertTracker.track(
            ModalAlertEvent(
                screen = screen,
                category = Category.Trouble,
                errorType = "UnknownError"
            )
        )
    }

    /**
     * The cancel and choice callbacks record nothing.
     */
    override fun trackDialogCanceled(cause: LoaderControlledError<Throwable>) {}

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<Throwable>) {}

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<Throwable>) {}
}
