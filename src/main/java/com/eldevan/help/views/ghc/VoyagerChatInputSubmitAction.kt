/*
 * Performs the chat input's submit actions through the remote UI callbacks when invoked.
 */
package com.eldevan.help.views.ghc

import androidx.compose.runtime.State
import com.eldevan.help.api.ghc.VoyagerChatInput
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

class VoyagerChatInputSubmitAction(
    private val environment: RemoteUIEnvironment,
    private val parsedDataState: State<VoyagerChatInput>
) : () -> Unit {
    override fun invoke() {
        // The state is read at call time, so the latest parsed submit actions are used; null is
        // passed as the second argument.
        environment.callbacks.perform(parsedDataState.value.submitActions, null)
    }
}
