/*
 * Launches a remote UI link through the navigator it is given, always under the fixed tag
 * all_wishlists_remoteui_tag and with the caller's analytics context.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.remoteui.RemoteUILinkHandler

class RemoteUILinkHandlerImpl(private val navigator: RemoteUiLinkNavigator) :
    RemoteUILinkHandler {

    override fun launchRemoteUILink(link: RemoteUILink, context: AnalyticsContext) {
        navigator.initiateRemoteUILink(
            link,
            "all_wishlists_remoteui_tag",
            context
        )
    }
}
