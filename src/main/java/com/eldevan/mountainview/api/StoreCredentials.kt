/*
 * Hands authentication tokens to the injected credential store provider, so callers can use the
 * store as a plain function.
 */
package com.eldevan.mountainview.api

import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.tordalia.authentication.CredentialStoreV2Provider

internal class StoreCredentials(
    private val receiver: CredentialStoreV2Provider,
) : (AuthenticationTokens) -> Unit {
    override fun invoke(tokens: AuthenticationTokens) {
        // Delegates the whole call; nothing is checked, transformed or returned here.
        receiver.storeCredentials(tokens)
    }
}
