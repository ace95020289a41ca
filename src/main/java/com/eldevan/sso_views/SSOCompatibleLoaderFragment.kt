/*
 * Factory contract for a loader fragment that is built from an SSO load request and that reports
 * an OAuth access token, or null, through the callback it is given.
 */
package com.eldevan.sso_views

import com.google.gson.Gson
import com.eldevan.mountainview.sso_api.models.AuthRequest
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

interface SSOCompatibleLoaderFragment {

    public fun newInstance(
        loadRequest: AuthRequest.LoadRequest,
        gson: Gson,
        analyticsContext: AnalyticsContext,
        oauthAccessTokenCallback: (String?) -> Unit
    ): InitialLinkLoaderFragment

}
