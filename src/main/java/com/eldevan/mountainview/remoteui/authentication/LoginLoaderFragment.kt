/*
 * Builds the loader fragment that opens the sign-in flow. newInstance gives
 * InitialLinkLoaderFragment a RemoteUILink to a fixed sign-in incentives path. The link's JSON
 * body holds showOnboarding, and it has no loading message, idempotency value or initial state.
 */
package com.eldevan.mountainview.remoteui.authentication

import com.google.gson.JsonObject
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.core.models.RemoteUILink

object LoginLoaderFragment {
    /**
     * JvmStatic lets Java callers write LoginLoaderFragment.newInstance without going through
     * INSTANCE.
     */
    @JvmStatic
    fun newInstance(showOnboarding: Boolean): InitialLinkLoaderFragment =
        InitialLinkLoaderFragment.newInstance(
            link =
                RemoteUILink(
                    url = "/api/v2/incentives/sign-in",
                    loadingMessage = null,
                    idempotent = null,
                    body = JsonObject()
                        .apply {
                            // The link body is a single boolean.
                            addProperty(SHOW_ONBOARDING_KEY, showOnboarding)
                        },
                    initialState = null
                )
        )

    /**
     * For example, newInstance(true) sends the body {"showOnboarding":true}.
     */
    const val SHOW_ONBOARDING_KEY = "showOnboarding"
}
