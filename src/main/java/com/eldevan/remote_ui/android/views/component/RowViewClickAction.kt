/*
 * Runs the row's stored deferred action list through the environment's callbacks, passing null as
 * the second argument, each time it is invoked.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

// Performs the row's tap actions when the row is clicked.
internal class RowViewClickAction(
    private val environment: RemoteUIEnvironment,
    private val items: List<Deferred<Action>>
) : () -> Unit {

    /**
     * Any result from perform is discarded, so invoke always returns Unit.
     */
    override fun invoke(): Unit = performActions()

    private fun performActions() {
        environment.callbacks.perform(items, null)
    }
}
