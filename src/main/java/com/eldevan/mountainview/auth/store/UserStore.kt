package com.eldevan.mountainview.auth.store

import com.eldevan.common.user.api.User
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualErrorEvent
import com.tordalia.authentication.LoginManager
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.java.KoinJavaComponent
import rx.Subscriber
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import java.util.UUID

/**
 * Dependencies are resolved from Koin lazily, on first access, not when the object is created.
 */
object UserStore {
    val settings by KoinJavaComponent.inject<HopperSettings>(HopperSettings::class.java)
    val mixpanelProvider by KoinJavaComponent.inject<MixpanelProvider>(MixpanelProvider::class.java)
    val userApi by KoinJavaComponent.inject<UserApi>(UserApi::class.java)
    val tracker by KoinJavaComponent.inject<UserStoreTracker>(UserStoreTracker::class.java)
    val credentialsStore by KoinJavaComponent.inject<CredentialStoreV2>(CredentialStoreV2::class.java)

    val logger = getLogger("UserStore")

    /**
     * Emits null once per finished logout or user deletion so listeners can reset. It is
     * serialized because emissions come from the thread that ends the logout call.
     */
    @JvmField
    val logoutSubject = SerializedSubject<Void?, Void?>(PublishSubject.create())

    init {
        // Subscribed at creation so that any error reaching the subject is logged.
        logoutSubject.subscribe(ErrorLogObserver())
    }

    /**
     * The signed-in user as the server returns it, or null when no one is signed in. Blocks while
     * the profile is fetched, so callers run it off the main thread (SavedItem.User loads on io).
     */
    @JvmStatic
    fun currentUser(): User? =
        if (credentialsStore.fetchAccessToken().isEmpty) null else userApi.me().blockingGet()

    /**
     * Ends the local session when the server replaced the user id: tokens and the saved user are
     * cleared, the new id is adopted and tracked, then logout listeners are notified.
     */
    @JvmStatic
    fun clearTokensAndCompleteLogout(newUserId: UUID, reason: UserStoreTracker.NewUserIdReason) {
        val oldUserId = UUID.fromString(settings.userId)
        credentialsStore.clearTokens()
        SavedItem.User.value.erase()
        settings.setUserId(newUserId)
        tracker.newUserId(oldUserId, newUserId, reason)
        logoutSubject.onNext(null)
    }

    /**
     * Deletes the account on the server. On success the local session is cleared and the new user
     * id from the response is adopted, as [DeleteUserMapper] does, before the response is emitted.
     */
    @JvmStatic
    fun deleteUser(): Maybe<DeleteUserResponse> =
        userApi.delete().doOnSuccess { response -> DeleteUserMapper(response).call(null) }

    @JvmStatic
    fun logout(reason: UserStoreTracker.LogoutReason, onLogout: () -> Unit) {

        // Without an access token there is no server session to end
        if (credentialsStore.fetchAccessToken().isEmpty) {
            logoutSubject.onNext(null)
            onLogout()
        }
        else {
            // The sign-out event is tracked only when a token exists, and before the server call.
            tracker.track((AirMixpanelEvent.SIGN_OUT.contextualize() as ContextualEventShell).apply {
                put("reason", reason.trackingValue)
            })

            userApi
                .logout()
                // Local session data is cleared whether or not the server call succeeds
                .doOnTerminate {
                    // Tokens, the saved user and the consent preference are cleared before
                    // listeners are notified, so they see a logged-out state.
                    credentialsStore.clearTokens()
                    SavedItem.User.value.erase()
                    settings.preferences
                        .edit()
                        .remove("com.eldevan.mountainview.models.HopperSettings.INDIA_RBI_GUIDELINE_CONSENT")
                        .apply()
                    logoutSubject.onNext(null)
                    KoinJavaComponent.get<LoginManager>(LoginManager::class.java).logout()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Switched to the main thread, so onLogout always runs there on both
                        // success and failure.
                        onLogout()
                    },
                    {
                        onLogout()
                        MixpanelUtils.basicTrack(ContextualErrorEvent(it), mixpanelProvider)
                    }
                )
        }
    }

    /**
     * Keeps a finished login: the tokens are stored, the user id they carry is adopted (tracked as
     * a new id when it differs from the local one), the saved user reloads and the login is tracked
     * with its context.
     */
    @JvmStatic
    fun recordLogin(context: LoginContext, tokens: AuthenticationTokens) {
        val oldUserId = UUID.fromString(settings.userId)
        val newUserId = UUID.fromString(tokens.userId)
        if (oldUserId != newUserId) {
            tracker.newUserId(oldUserId, newUserId, UserStoreTracker.NewUserIdReason.NewAuthToken)
        }
        credentialsStore.storeCredentials(tokens)
        settings.setUserId(newUserId)
        SavedItem.User.value.reload()
        tracker.track((AirMixpanelEvent.COMPLETE_LOGIN.contextualize() as ContextualEventShell).apply {
            context.trackingProperties().forEach { (key, value) -> put(key, value) }
        })
    }

    /**
     * Only errors are logged; completion and emitted items do nothing.
     */
    class ErrorLogObserver<T> : Subscriber<T>() {

        val message = "Error in logoutSubject"

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            logger.e(Exception(message, e))
        }

        override fun onNext(o: T) {

        }
    }
}
