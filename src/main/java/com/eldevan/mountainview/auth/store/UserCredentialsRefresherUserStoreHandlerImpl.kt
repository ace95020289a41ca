/*
 * Connects the credentials refresher to UserStore: the current user id is parsed from the stored
 * settings, a rejected refresh logs out, and a user id taken from a response header replaces the
 * tokens.
 */
package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.api.UserCredentialsRefresher
import java.util.UUID

class UserCredentialsRefresherUserStoreHandlerImpl : UserCredentialsRefresher.UserStoreHandler {

    override fun getCurrentUserId(): UUID = UUID.fromString(UserStore.settings.userId)
    override fun onRefreshAuthTokensUnauthorized() {
        UserStore.logout(
            UserStoreTracker.LogoutReason.RefreshTokenUnauthorized,
            {}
        )
    }
    override fun replaceUserIdFromHeader(newUserId: UUID) {
        UserStore.clearTokensAndCompleteLogout(
            newUserId,
            UserStoreTracker.NewUserIdReason.ForceRefreshUserIdHeader
        )
    }
}
