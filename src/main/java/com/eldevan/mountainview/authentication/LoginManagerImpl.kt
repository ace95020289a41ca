/*
 * Records a login from raw token strings. The ISO expiration is parsed to epoch millis, and the
 * user id change is reported to the credential tracker. Then the tokens are stored, the settings
 * user id is switched, and the analytics identity and usage session are updated. Last, the cached
 * user and profile picture are reloaded. Logout only ends the usage session.
 */
package com.eldevan.mountainview.authentication

import com.eldevan.cache.SavedItem
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.auth.store.UserStoreTracker
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.user.session.SessionUpdate
import com.eldevan.user.session.UsageSessionManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tordalia.authentication.LoginManager
import java.util.UUID
import kotlin.Lazy
import org.joda.time.format.ISODateTimeFormat

class LoginManagerImpl(
        val userCache: Lazy<SavedItem<User>>,
        val profilePictureCache: Lazy<SavedItem<ProfilePictureResponse>>,
        val credentialStoreV2: CredentialStoreV2,
        val hopperSettings: HopperSettings,
        val mixpanelApi: MixpanelAPI,
        val usageSessionManager: UsageSessionManager
): LoginManager {

    override fun login(userId: String, accessToken: String, refreshToken: String, expirationDate: String) {
        // The ISO parser throws on a malformed expiration string, before anything is stored or
        // reported.
        val dateMs = ISODateTimeFormat.dateTimeParser().parseDateTime(expirationDate).millis
        val authTokens = AuthenticationTokens(userId, accessToken, refreshToken, dateMs)
        // The previous id has to be read before setUserId below overwrites it; either id throws if
        // its text is not a valid UUID, again before any state changes.
        val previousUserId = UUID.fromString(MountainViewApplication.hopperSettings.userId)
        val newUserId = UUID.fromString(authTokens.userId)
        credentialStoreV2.tracker.newUserId(previousUserId, newUserId, UserStoreTracker.NewUserIdReason.NewAuthToken)
        credentialStoreV2.storeCredentials(authTokens)
        MountainViewApplication.hopperSettings.setUserId(newUserId)
        hopperSettings.identify(mixpanelApi)
        usageSessionManager.updateSession(SessionUpdate.OnUserLoggedIn)
        // The caches are Lazy, so they may first be created here; they reload only after the new
        // credentials and user id are in place.
        profilePictureCache.value.reload()
        userCache.value.reload()
    }

    override fun logout() {
        usageSessionManager.updateSession(SessionUpdate.OnUserLoggedOut)
    }
}
