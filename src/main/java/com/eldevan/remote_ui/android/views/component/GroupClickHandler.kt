/*
 * Wraps a group's actions as a no-argument click callback; every invocation passes the full list,
 * plus null, to the environment callbacks.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

private class GroupClickHandler(
    private val environment: RemoteUIEnvironment,
    private val actions: List<Deferred<Action>>,
) : () -> Unit {
    override fun invoke() {
        environment.callbacks.perform(actions, null)
    }
}
