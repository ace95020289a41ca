/*
 * Declares a suspending call that trades a client id, code verifier and code for a Facebook
 * access-token response.
 */
package com.eldevan.mountainview.sso

import com.eldevan.mountainview.sso_api.models.FacebookAccessTokenResponse

interface FacebookLoginManager {
    suspend fun getFacebookAuthorizationTokenData(clientId: String, codeVerifier: String, code: String): FacebookAccessTokenResponse
}
