/*
 * Loads an initial remote UI link through its parent fragment, then runs whichever optional
 * callbacks were passed at construction once loading fails or succeeds. The parent's handling
 * always runs before the callback.
 */
package com.eldevan.mountainview.growth.onboarding

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.State
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

class OnboardingLinkLoaderFragment(
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?
) : InitialLinkLoaderFragment() {
    override fun onError(params: String, cause: LoaderControlledError<Throwable>) {
        super.onError(params, cause)

        onError?.invoke()
    }

    override fun onSuccess(params: String, result: Flow) {
        super.onSuccess(params, result)

        onSuccess?.invoke()
    }

    /**
     * Dialog states are ignored, leaving any user-facing reaction to the callbacks.
     */
    override fun display(dialog: State.Dialog<Throwable>) {
        //no-op
    }
}
