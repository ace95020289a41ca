/*
 * Defines what a tab does when tapped: go home, open a web URL, or open a remote UI link. Friends,
 * Help and Deals are fixed remote UI actions. Each gets its link from a private builder that wraps
 * a request body as a JSON object using the shared gson instance from RemoteUILinks.
 */
package com.eldevan.launch.singlePageLaunch.tabBar

import com.google.gson.reflect.TypeToken
import com.eldevan.launch.singlePageLaunch.util.RemoteUILinks
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.models.request.DealsRemoteUiRequestBody
import com.eldevan.remote_ui.models.request.FriendsFlowRequest
import com.eldevan.remote_ui.models.request.GhcFlowRequest

sealed class TabAction {
    data object Home : TabAction()
    data class Web(val url: String) : TabAction()
    /**
     * Open so the nested objects can extend it; other RemoteUi instances can still be made with
     * any link.
     */
    open class RemoteUi(val link: RemoteUILink) : TabAction() {
        /**
         * Objects are set up on first access, so each link is built once and then shared.
         */
        object Friends : RemoteUi(friendsRemoteUiLink())
        object Help : RemoteUi(helpRemoteUiLink())
        object Deals : RemoteUi(dealsRemoteUiLink())
    }
}

private fun dealsRemoteUiLink(): RemoteUILink {
    val gson = RemoteUILinks.gson
    val request = DealsRemoteUiRequestBody("TabDealsButton")
    // The TypeToken gives gson the declared request type to serialize with.
    val type = object : TypeToken<DealsRemoteUiRequestBody>() {}.type
    return RemoteUILink(
        url = "api/v2/ads/deals",
        loadingMessage = null,
        idempotent = null,
        body = gson.toJsonTree(request, type).asJsonObject,
        initialState = null,
    )
}

private fun friendsRemoteUiLink(): RemoteUILink {
    val gson = RemoteUILinks.gson
    val request = FriendsFlowRequest.ViewFriendsFlowRequest("tabbar")
    val type = object : TypeToken<FriendsFlowRequest.ViewFriendsFlowRequest>() {}.type
    return RemoteUILink(
        url = "/api/v2/friends",
        loadingMessage = null,
        idempotent = null,
        body = gson.toJsonTree(request, type).asJsonObject,
        initialState = null,
    )
}

private fun helpRemoteUiLink(): RemoteUILink {
    val gson = RemoteUILinks.gson
    val flow = GhcFlowRequest.StartGhcFlow("homescreen")
    val type = object : TypeToken<GhcFlowRequest.StartGhcFlow>() {}.type
    return RemoteUILink(
        url = "/api/v2/ghc/homepage",
        loadingMessage = null,
        idempotent = null,
        body = gson.toJsonTree(flow, type).asJsonObject,
        initialState = null,
    )
}
