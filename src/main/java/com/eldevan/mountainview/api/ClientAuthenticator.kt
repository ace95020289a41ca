/*
 * Answers 401 responses by trading the stored refresh token for new tokens, saving them, and
 * replaying the failed request with a newly built metadata header. Without a refresh token it logs
 * the user out and returns null, so OkHttp hands the 401 back to the caller.
 */
package com.eldevan.mountainview.api

import com.google.gson.Gson
import com.eldevan.mountainview.apis.NewarkV2Service
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.auth.store.UserStoreTracker
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.auth.RefreshTokenRequest
import com.eldevan.mountainview.utils.TaggedSavedItems
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An OkHttp [Authenticator] that refreshes upstream credentials when a 401 is encountered.
 */
internal class ClientAuthenticator internal constructor(private val credsStore: CredentialStoreV2, private val authenticationService: NewarkAuthenticationV2RetrofitService, private val taggedSavedItems: TaggedSavedItems,
                                                       private val gson: Gson): Authenticator {

    @Suppress("DEPRECATION")
    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshToken = credsStore.getRefreshToken()

        return if (refreshToken != null) {
            val refreshRequest = RefreshTokenRequest.create(refreshToken)
            // execute() blocks the OkHttp thread that got the 401 until the refresh returns; the
            // authentication client has no authenticator, so a 401 here cannot recurse into this
            // method.
            val refreshResponse = authenticationService.refreshToken(refreshRequest).execute()

            // TODO: Handle case where the refresh request after the original request failed.
            val newCredentials = refreshResponse.body() as AuthenticationTokens? ?: return null // Null when the refresh fails; no retry then.
            // Saved before the retry header is built, so anything that header reads from the store
            // sees the new tokens.
            credsStore.storeCredentials(newCredentials)

            // Application interceptors do not run again for a request returned from here, so only
            // the metadata header is swapped on a copy of the failed request; every other header
            // carries over.
            response.request.newBuilder()
                .removeHeader(NewarkV2Service.HEADER)
                .addHeader(NewarkV2Service.HEADER, NewarkV2RetrofitProvider.serializeHeader(taggedSavedItems,credsStore, gson))
                .build()
        } else {
            // The logout completion block is empty, and null ends the retry.
            UserStore.logout(UserStoreTracker.LogoutReason.RefreshTokenUnauthorized) {}
            null
        }
    }

}
