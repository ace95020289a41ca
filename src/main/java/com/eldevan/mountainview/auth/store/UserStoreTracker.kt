/*
 * Tracks analytics about user ID changes and forwards every other Tracker call to the wrapped
 * tracker through Kotlin delegation. The enums hold the fixed strings sent as reason values.
 * newUserId builds a contextual new-user-ID event with the old ID, the new ID and a reason, then
 * tracks it.
 */
package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

import java.util.UUID

class UserStoreTracker(tracker: Tracker) : Tracker by tracker {

    enum class NewUserIdReason(val trackingValue: String) {
        NoStoredID("No stored ID"),
        KeychainNotAccessible("Keychain not accessible"),
        KeychainBecameAccessible("Keychain became accessible"),
        ResetFromDebugMenu("Reset User ID from debug menu"),
        NewAuthToken("New auth token with new user ID"),
        LoginVerification("Login verification"),
        DeleteUser("Delete user"),
        LogOut("Log Out"),
        SwitchAccount("Switch Account"),
        ForceRefreshUserIdHeader("Force refresh user id response header set");
    }

    enum class LogoutReason(val trackingValue: String) {
        UserInitiated("user_initiated"),
        RefreshTokenUnauthorized("refresh_token_unauthorized"),
        EnvironmentChange("environment_change"),
    }

    /**
     * The cast throws if contextualize returns anything other than a ContextualEventShell. The two
     * UUIDs are put as objects, while the reason goes in as its tracking string.
     */
    fun newUserId(oldUserId: UUID, newUserId: UUID, reason: NewUserIdReason) {
        val event = AirMixpanelEvent.NEW_USER_ID.contextualize() as ContextualEventShell
        event.put("old_user_id", oldUserId)
        event.put("new_user_id", newUserId)
        event.put("reason", reason.trackingValue)

        event.track()
    }
}
