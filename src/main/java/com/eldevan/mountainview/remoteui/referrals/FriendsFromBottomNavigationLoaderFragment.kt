/*
 * Creates the loader fragment for the friends flow opened from the bottom navigation, posting a
 * fixed body to the friends endpoint.
 */
package com.eldevan.mountainview.remoteui.referrals

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

object FriendsFromBottomNavigationLoaderFragment {

    fun newInstance(): InitialLinkLoaderFragment {
        return InitialLinkLoaderFragment.newInstance(buildLink())
    }

    private fun buildLink(): RemoteUILink {
        // Both values are constant, so every instance sends the same ViewFriendsFlowRequest with
        // the tabbar entry point.
        val data = JsonObject().also {
            it.addProperty("FriendsFlowRequest", "ViewFriendsFlowRequest")
            it.addProperty("trackingEntryPoint", "tabbar")
        }
        return RemoteUILink(url = "/api/v2/friends", loadingMessage = null, idempotent = null, body = data, initialState = null)
    }
}
