/*
 * Runs the remote UI action whose id is the string below. It reads the JSON payload into
 * VideoFeedSpecializedActionData with the Gson it is given. It then creates a new Koin scope for
 * the feed and resolves a VideoFeedCoordinator from that scope, passing the activity as an
 * injection parameter. The coordinator opens the feed using the payload's presentation style,
 * muted flag and loop flag.
 */
package com.eldevan.mountainview.growth.videofeed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.growth.ads.ui.videofeed.VideoFeedCoordinator
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.growth.GrowthScopes
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.UUID

object VideoFeedSpecializedAction : RemoteUISpecializedAction {

    private val logger: Logger by lazy {
        getLogger("VideoFeedSpecializedAction")
    }

    override val id: String = "hopper.videostorage.remoteui.v1.VideoFeed"

    override fun triggerAction(
        gson: Gson,
        data: JsonObject,
        activity: HopperCoreActivity,
        coordinator: FlowCoordinator,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // A payload Gson cannot parse is logged and ends the action through onFailed. A null result
        // also ends it that way, without logging. Neither path opens the feed.
        val actionData = try {
            gson.fromJson(data, VideoFeedSpecializedActionData::class.java)
        } catch (e: Exception) {
            logger.e("Unable to parse VideoFeedSpecializedActionData", AssumptionException("Unable to parse VideoFeedSpecializedActionData", e))
            return onFailed()
        }
            ?: return onFailed()

        // Each video feed gets its own Koin scope, identified by a random id
        val scope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), GrowthScopes.videoFeed)
        // The activity is passed as a parameter because the coordinator is built inside the new
        // scope rather than taken from a shared instance.
        val videoFeedCoordinator: VideoFeedCoordinator = scope.get {
            parametersOf(activity)
        }
        // Only Push gives true, so Present and the Unknown fallback both open the feed without
        // push.
        val push = when (actionData.presentStyle) {
            VideoFeedSpecializedActionData.PresentationStyle.Push -> true
            else -> false
        }
        videoFeedCoordinator.openVideoFeed(push, actionData.muted, actionData.loop)
    }

}
