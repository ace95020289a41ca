package com.tordalia.authentication

import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens

/**
 * Both getters are nullable; callers must handle absent tokens.
 */
interface CredentialStoreV2Provider {
    fun getRefreshToken(): String?

    fun getAccessToken(): String?

    fun storeCredentials(tokens: AuthenticationTokens)
}
