/*
 * Declares the refresh-token endpoint returning a plain Call, which callers execute or enqueue
 * themselves.
 */
package com.eldevan.mountainview.api

import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.auth.RefreshTokenRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface NewarkAuthenticationV2RetrofitService {

    @POST("/api/v2/users/refresh_token")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<AuthenticationTokens>
}
