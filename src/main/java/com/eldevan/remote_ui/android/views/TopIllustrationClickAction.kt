/*
 * Function object used as a click handler that performs the configured action list through the
 * bindings' callbacks and does nothing when the list is null.
 */
package com.eldevan.remote_ui.android.views

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

class TopIllustrationClickAction(
    private val action: List<Deferred<Action>>?,
    private val bindings: RemoteUiBindings,
) : () -> Unit {

    override operator fun invoke() {
        action?.let {
            bindings.callbacks.perform(it, null)
        }
    }
}
