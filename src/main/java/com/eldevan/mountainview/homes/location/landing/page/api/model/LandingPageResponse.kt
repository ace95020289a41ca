/*
 * Gson model of the landing page response. The remoteUIContent JSON field fills entryPoints, which
 * is null when the field is missing.
 */
package com.eldevan.mountainview.homes.location.landing.page.api.model

import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.flow.Flow

internal data class LandingPageResponse(
    @SerializedName("remoteUIContent")
    val entryPoints: Flow?
)
