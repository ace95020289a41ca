/*
 * Defines access to the stored refresh token, access token and its expiry, plus storing newly
 * issued tokens.
 */
package com.tordalia.authentication

import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import org.joda.time.DateTime

interface CredentialStoreV2Provider {
    fun getRefreshToken(): String?

    fun getAccessToken(): String?

    fun getAccessTokenExpiration(): DateTime?

    fun storeCredentials(tokens: AuthenticationTokens)
}
