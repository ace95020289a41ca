/*
 * Handles an unauthorized auth-token refresh by logging the user out with a refresh-token reason
 * and an empty callback.
 */
package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.api.AuthTokenRefresher

class AuthTokenRefresherRefreshFailureRecoveryImpl :
    AuthTokenRefresher.RefreshFailureRecovery {

    override fun onRefreshAuthTokensUnauthorized() {
        UserStore.logout(UserStoreTracker.LogoutReason.RefreshTokenUnauthorized) {}
    }
}
