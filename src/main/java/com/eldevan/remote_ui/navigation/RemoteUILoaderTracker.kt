package com.eldevan.remote_ui.navigation

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Combines LoaderFragmentThrowableError.Tracker with the general Tracker: flush, both track
 * overloads and trackDialog are redeclared without bodies, so implementers must supply them,
 * whereas the canceled, primary-choice and secondary-choice callbacks have empty bodies and need
 * overriding only when responses to a shown dialog should be recorded.
 */
interface RemoteUILoaderTracker : LoaderFragmentThrowableError.Tracker, Tracker {
    override fun flush()

    override fun track(event: ContextualMixpanelWrapper)

    override fun track(throwable: Throwable, event: MixpanelEvent?)

    override fun trackDialog(
        cause: LoaderControlledError<out Throwable>,
        title: String?,
        message: String?,
        primaryButton: String?,
        secondaryButton: String?
    )

    // Dialog interactions are not tracked by default.
    override fun trackDialogCanceled(cause: LoaderControlledError<out Throwable>) {}

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<out Throwable>) {}

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<out Throwable>) {}
}
