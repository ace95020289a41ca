/*
 * Fulfils the token exchange by passing the caller's client id, verifier and code to the injected
 * API client, together with a redirect URI fixed in this class.
 */
package com.eldevan.mountainview.sso

import com.eldevan.mountainview.sso_api.FacebookLoginApiClient
import com.eldevan.mountainview.sso_api.models.FacebookAccessTokenResponse

class FacebookLoginManagerImpl(private val facebookApiClient: FacebookLoginApiClient): FacebookLoginManager {


    override suspend fun getFacebookAuthorizationTokenData(
        clientId: String,
        codeVerifier: String,
        code: String
    ): FacebookAccessTokenResponse {
       // The redirect URI is a constant here, so callers cannot supply their own; it goes second,
       // ahead of the verifier and code.
       return facebookApiClient.getAuthorizationTokenData(clientId, "https://go.travelapp.example/fb-login/", codeVerifier, code)
    }

}
