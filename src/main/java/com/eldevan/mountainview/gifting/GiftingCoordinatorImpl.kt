/*
 * Builds the Intent that opens the gifting flow as a remotely described screen. A JSON body naming
 * the send request goes into a RemoteUILink aimed at the gift endpoint. The link is serialised
 * with the injected Gson, and the resulting tree is handed to SinglePageLaunchActivity.
 */
package com.eldevan.mountainview.gifting

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.remote_ui.core.models.RemoteUILink

class GiftingCoordinatorImpl(private val gson: Gson) : GiftingCoordinator {
    override fun getGiftingFlowIntent(context: Context): Intent {
        val flowRequestPayload = JsonObject().apply {
            addProperty("GiftFlowRequest", "GiftSendFlowRequest")
        }
        val remoteUILink = RemoteUILink(
            url = "/api/v2/social-campaigns/gift",
            loadingMessage = null,
            idempotent = null,
            body = flowRequestPayload,
            initialState = null
        )

        // The launcher takes the link as a JsonObject rather than the model, and asJsonObject
        // throws if serialisation produces anything other than an object.
        val remoteUILinkJson = gson.toJsonTree(remoteUILink, RemoteUILink::class.java).asJsonObject
        return SinglePageLaunchActivity.getIntentForRemoteUILink(
            context,
            remoteUILinkJson,
            freshIntent = false,
        )
    }
}
