/*
 * Handles a tap on a surface: when invoked, it hands its deferred actions to the environment's
 * callbacks and marks them as a tap interaction for tracking.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

internal class SurfaceViewTapAction(
    private val environment: RemoteUIEnvironment,
    private val actions: List<Deferred<Action>>
) : Function0<Unit> {
    override fun invoke() {
        environment.callbacks.perform(
            actions,
            TrackingInteraction.tap()
        )
    }
}
