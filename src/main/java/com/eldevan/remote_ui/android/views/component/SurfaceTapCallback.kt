/*
 * Serves as a no-argument tap handler: each call passes the stored deferred actions to the
 * environment's callbacks, tagged as a tap interaction.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

private class SurfaceTapCallback(
    private val environment: RemoteUIEnvironment,
    private val actions: List<Deferred<Action>>
): () -> Unit {

    override fun invoke() {
        environment.callbacks.perform(actions, TrackingInteraction.tap())
    }
}
