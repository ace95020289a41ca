/*
 * Handles the remote UI action that refreshes lodging watches. It parses the action payload only
 * as a check. It then starts the watch manager refresh and has the flow coordinator carry on with
 * no further actions. If the payload cannot be parsed, it logs the error and reports through
 * onFailed, so no refresh happens.
 */
package com.eldevan.mountainview.lodging.wishlist

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext

internal data class RefreshWatchesAction(
    private val lodgingWatchManager: LodgingWatchManager
) : RemoteUISpecializedAction {

    override val id: String = "hopper.wishlist.remoteui.v1.RefreshWatchesAction"

    private val logger: Logger by lazy {
        getLogger("RefreshWatchesAction")
    }

    override fun triggerAction(
        gson: Gson,
        data: JsonObject,
        activity: HopperCoreActivity,
        coordinator: FlowCoordinator,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Stop when the action data can't be parsed
        try {
            // The parsed value is thrown away; only whether parsing throws decides the path.
            gson.fromJson(data, RefreshWatchesActionData::class.java)
        } catch (exception: Exception) {
            logger.e(
                "Unable to parse RefreshWatchesActionData",
                AssumptionException("Unable to parse RefreshWatchesActionData", exception)
            )
            // A parse failure makes the elvis return through onFailed, before the refresh and
            // before the flow continues.
            null
        } ?: return onFailed()

        lodgingWatchManager.refreshWatches()
        // It performs an empty action list under the same tracking context, so the flow moves on
        // right after the refresh is requested.
        coordinator.perform(emptyList(), trackingContext = trackingContext)
    }
}
