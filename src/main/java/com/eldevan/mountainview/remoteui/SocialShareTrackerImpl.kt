/*
 * Turns share lifecycle callbacks into analytics events sent through the wrapped Tracker, and each
 * payload carries the flow coordinator id under a channel property.
 */
package com.eldevan.mountainview.remoteui

import android.content.ComponentName
import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Tracker

/**
 * [SocialSideEffectHandlerImpl.Tracker] that reports social share events.
 */
class SocialShareTrackerImpl(val tracker: Tracker) : SocialSideEffectHandlerImpl.Tracker {
    override fun onFinishedSharingContent(flowCoordinatorId: String, name: ComponentName?) {
        // A null component name is stored as a JSON null for the activity property.
        tracker.track("FINISHED_SHARING_CONTENT", JsonObject().apply {
            addProperty("activity", name?.toString())
            props(flowCoordinatorId)
        })
    }

    /**
     * Each share start sends two events, in this order, with identical payloads.
     */
    override fun onStartShare(flowCoordinatorId: String) {
        tracker.track("started_sharing_content", JsonObject().apply {
            props(flowCoordinatorId)
        })

        tracker.track("OPENED_SHARING_VIEW", JsonObject().apply {
            props(flowCoordinatorId)
        })
    }

    companion object {
        @JvmStatic
        fun JsonObject.props(value: String) {
            addProperty("channel", value)
        }
    }
}
