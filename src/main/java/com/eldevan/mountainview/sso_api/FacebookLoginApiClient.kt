/*
 * A Retrofit suspend call that trades an authorization code, its PKCE code_verifier, client_id and
 * redirect_uri for an access token response.
 */
package com.eldevan.mountainview.sso_api

import com.eldevan.mountainview.sso_api.models.FacebookAccessTokenResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FacebookLoginApiClient {

    @GET("/oauth/access_token")
    suspend fun getAuthorizationTokenData(
        @Query("client_id") client_id: String,
        @Query("redirect_uri") redirect_uri: String,
        @Query("code_verifier") code_verifier: String,
        @Query("code") code: String
    ): FacebookAccessTokenResponse
}
