/*
 * Handles Specialize side effects from a remote UI flow by handing the action's id and value to
 * specializedAction, along with the activity, coordinator, tracking context, completion callbacks
 * and Gson instance.
 */
package com.eldevan.mountainview.remoteui

import com.google.gson.Gson
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.android.specialized.specializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.SpecializedActionsSideEffectHandler

class SpecializedActionsSideEffectHandlerImpl(val activity: HopperCoreActivity,
                                              val coordinator: FlowCoordinator,
                                              val systemGson: Gson) : SpecializedActionsSideEffectHandler() {
    /**
     * onComplete and onFailed are passed through unchanged, so reporting the outcome is left to
     * specializedAction.
     */
    override fun consume(action: FlowSideEffect.Specialize, trackingContext: TrackingContext, onComplete: () -> Unit, onFailed: () -> Unit) {
        specializedAction(action.id, action.value, activity, coordinator, trackingContext, onComplete, onFailed, systemGson)
    }
}
