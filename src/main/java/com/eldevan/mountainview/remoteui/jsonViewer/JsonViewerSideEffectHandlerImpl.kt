/*
 * Shows the JSON carried by a remote UI side effect in a debug takeover built by
 * HopperDebugModeCoordinator, using the action's title and the JSON's string form, on the
 * activity's support fragment manager.
 */
package com.eldevan.mountainview.remoteui.jsonViewer

import androidx.fragment.app.FragmentActivity
import com.eldevan.debug.HopperDebugModeCoordinator
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.JsonViewerSideEffectHandler

public class JsonViewerSideEffectHandlerImpl(
    val activity: FragmentActivity,
    val debugCoordinator: HopperDebugModeCoordinator,
) : JsonViewerSideEffectHandler(), Navigator {
    /**
     * Used as the fragment tag when the takeover is shown.
     */
    val jsonViewerIdentifier: String = "json_viewer"

    override fun consume(
        action: FlowSideEffect.JsonViewer,
        trackingContext: TrackingContext,
        onFailed: () -> Unit,
    ) {
        action.run {
            debugCoordinator.createDebugModeTakeover(title, json.toString())
                .show(activity.supportFragmentManager, jsonViewerIdentifier)
        }
    }
}
