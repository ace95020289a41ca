/*
 * Retrofit interface with one suspending GET call that returns a Flow.
 */
package com.eldevan.mountainview.settings.api

import com.eldevan.remote_ui.core.flow.Flow
import retrofit2.http.GET

interface SettingsApi {

    @GET("/api/v2/settings")
    suspend fun settingsFlow(): Flow
}
