package com.eldevan.mountainview.navigation

import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.models.moscow.WebFunnelRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AppLinksApi {
    /**
     * Resolves a web link into the funnel that opens it in the app. Null when the server knows no
     * funnel for the link.
     */
    @POST("/api/v2/appLinks")
    suspend fun get(@Body request: WebFunnelRequest): Funnel?
}
