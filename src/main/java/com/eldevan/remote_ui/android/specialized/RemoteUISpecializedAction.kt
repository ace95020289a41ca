/*
 * Contract for an action with a string id that runs with Gson, its JSON data, the host activity, a
 * flow coordinator and a tracking context, and reports its outcome through the success and failure
 * callbacks.
 */
package com.eldevan.remote_ui.android.specialized

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext

interface RemoteUISpecializedAction {

    val id: String

    fun triggerAction(
        gson: Gson,
        data: JsonObject,
        activity: HopperCoreActivity,
        flowCoordinator: FlowCoordinator,
        trackingContext: TrackingContext,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    )
}
