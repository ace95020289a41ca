package com.eldevan.remote_ui.android.specialized

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import org.koin.core.context.GlobalContext

/**
 * Runs the registered specialized action whose id matches, with the side effect's value as its
 * data. An id that no registered action has fails at once through onFailed.
 */
fun specializedAction(
    id: String,
    data: JsonObject,
    activity: HopperCoreActivity,
    flowCoordinator: FlowCoordinator,
    trackingContext: TrackingContext,
    onComplete: () -> Unit,
    onFailed: () -> Unit,
    gson: Gson,
) {
    val action = GlobalContext.get().koin.get<SpecializedRegistry>().specializedActions.firstOrNull { it.id == id }
    if (action == null) {
        onFailed()
    } else {
        action.triggerAction(gson, data, activity, flowCoordinator, trackingContext, onComplete, onFailed)
    }
}
