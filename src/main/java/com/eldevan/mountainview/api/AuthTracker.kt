/*
 * Delegates every Tracker call to the wrapped tracker and adds methods for token refresh failures.
 */
package com.eldevan.mountainview.api

import com.eldevan.tracking.Tracker

/**
 * A tracker for auth session related events.
 */
class AuthTracker(tracker: Tracker) : Tracker by tracker {

    fun trackRefreshTokenUnauthorized() {
        track(AuthMixpanelEvent.REFRESH_TOKEN_UNAUTHORIZED.contextualize())
    }

    fun trackRefreshTokenFailed(cause: Throwable) {
        // Records the cause's string form under the reason key.
        track(AuthMixpanelEvent.REFRESH_TOKEN_FAILED.contextualize().put("reason", cause.toString()))
    }

}
