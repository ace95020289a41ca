/*
 * Retrofit service that resolves a GetAppTargetResponse, as a Maybe, from either a URI query
 * parameter or a UUID path segment.
 */
package com.eldevan.mountainview.navigation

import com.eldevan.funnel.android.GetAppTargetResponse
import io.reactivex.Maybe
import java.util.UUID
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DeepLinkApi {
    @GET("/api/v2/target")
    fun target(@Query("uri") uri: String): Maybe<GetAppTargetResponse>

    @GET("/api/v2/target/{target}")
    fun target(@Path("target") target: UUID): Maybe<GetAppTargetResponse>
}
