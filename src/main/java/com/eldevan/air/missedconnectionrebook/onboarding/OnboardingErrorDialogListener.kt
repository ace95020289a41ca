/*
 * Forwards a dialog callback to cancel on the held onboarding LoadingError state, ignoring the
 * dialog argument.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

import android.content.DialogInterface

internal class OnboardingErrorDialogListener(private val state: State.LoadingError) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        state.cancel()
    }
}
