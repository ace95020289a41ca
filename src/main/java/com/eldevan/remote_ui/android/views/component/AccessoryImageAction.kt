/*
 * Runs a fixed list of deferred actions through the environment's callbacks each time it is
 * called; invoke just delegates to performActions, which passes null as the second argument.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

internal class AccessoryImageAction(
    private val environment: RemoteUIEnvironment,
    private val items: List<Deferred<Action>>
) : () -> Unit {

    override fun invoke(): Unit = performActions()

    private fun performActions() {
        environment.callbacks.perform(items, null)
    }
}
