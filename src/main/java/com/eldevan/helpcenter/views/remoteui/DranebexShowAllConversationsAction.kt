/*
 * Handles a remote UI action that shows all chat conversations by opening the chat history through
 * the injected DranebexChatUtils, whatever the action payload contains.
 */
package com.eldevan.helpcenter.views.remoteui

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.helpcenter.views.interfaces.DranebexChatUtils
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext

data class DranebexShowAllConversationsAction (val dranebexService: DranebexChatUtils): RemoteUISpecializedAction {

    override val id: String
        get() = "hopper.support.remoteui.ghc.v1.DranebexShowAllConversationsAction"

    override fun triggerAction(
        gson: Gson,
        data: JsonObject,
        activity: HopperCoreActivity,
        coordinator: FlowCoordinator,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Opening is delegated to the service given in the constructor, so any DranebexChatUtils
        // implementation decides how the history appears.
        dranebexService.openChatHistory()
    }

}
