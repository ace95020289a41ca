package com.eldevan.remoteui

import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext

/**
 * A link handler allowing feature modules to specify how remote UI links are routed.
 */
interface RemoteUILinkHandler {
    /**
     * Launch the remote UI for the specified link.
     */
    fun launchRemoteUILink(remoteUILink: RemoteUILink, analyticsContext: AnalyticsContext)
}
