package com.eldevan.mountainview.remoteui.authentication

import com.google.gson.JsonObject
import com.eldevan.mountainview.remoteui.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.core.models.RemoteUILink

object LoginLoaderFragment {
    @JvmStatic
    fun newInstance(showOnboarding: Boolean): InitialLinkLoaderFragment =
        InitialLinkLoaderFragment.newInstance(
            link =
                RemoteUILink(
                    "/api/v2/incentives/sign-in",
                    allowsReplace = false,
                    input = JsonObject()
                        .apply {
                            // The link input is a single boolean. allowsReplace is false, so this
                            // link is never swapped in place.
                            addProperty(SHOW_ONBOARDING_KEY, showOnboarding)
                        }
                )
        )

    /**
     * The input property name under which the onboarding flag is sent.
     */
    const val SHOW_ONBOARDING_KEY = "showOnboarding"
}
