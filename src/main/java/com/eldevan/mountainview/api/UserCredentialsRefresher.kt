package com.eldevan.mountainview.api

import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import java.util.UUID

/**
 * What [HopperAuthenticator] needs to recover from a 401: a fresh token from [AuthTokenRefresher],
 * or a user id forced by the server, which the user store takes over.
 */
class UserCredentialsRefresher(
    private val authTokenRefresher: AuthTokenRefresher,
    private val userStoreHandler: UserStoreHandler
) {

    fun obtainFreshToken(): AuthenticationTokens = authTokenRefresher.obtainFreshToken()

    fun replaceUnauthenticatedUserId(newUserId: UUID) = userStoreHandler.replaceUserIdFromHeader(newUserId)

    fun getCurrentUserId(): UUID = userStoreHandler.getCurrentUserId()

    /**
     * The user store's side: the current user id, the logout after a rejected refresh token and
     * the switch to a new user id.
     */
    interface UserStoreHandler {
        fun getCurrentUserId(): UUID
        fun onRefreshAuthTokensUnauthorized()
        fun replaceUserIdFromHeader(newUserId: UUID)
    }
}
