/*
 * Routes authentication side effects raised by a remote UI flow to the app's login services, then
 * resumes the flow through the FlowCoordinator with the outcome. A plain login skips SSO when a
 * user is already logged in, and otherwise runs SSO and reports whether the account is new. Google
 * and Facebook logins forward the received id token. A supplied token set is stored and the user
 * cache refreshed before the flow continues, and user deletion reports success or failure as a
 * boolean.
 */
package com.eldevan.mountainview.remoteui.authentication

import com.eldevan.sso_views.StartFacebookLoginFromRemoteUI
import com.eldevan.sso_views.StartGoogleLogin
import android.app.Activity

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.authentication.AccountStateReference.AccountState.EXISTING
import com.eldevan.remote_ui.core.models.authentication.AccountStateReference.AccountState.NEW
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.Authentication.DeleteUser
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.Authentication.FacebookLogIn
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.Authentication.GoogleLogIn
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.Authentication.LogIn
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.Authentication.ProvideAuthToken
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.AuthenticationSideEffectHandler
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.sso_views.SSOCoordinator.Source.RemoteUI
import com.eldevan.user.UserManager
import com.tordalia.authentication.LoginManager

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The constructor holds the services each branch needs; contextId is only passed to the SSO login
 * call.
 */
class AuthenticationSideEffectHandlerImpl(
    val coordinator: FlowCoordinator,
    private val contextId: String,
    private val activity: Activity,
    private val userManager: UserManager,
    private val loginManager: LoginManager,
    private val cacheManager: CacheManager,
    private val ssoCoordinator: SSOCoordinator
) : AuthenticationSideEffectHandler() {

    override fun consume(action: FlowSideEffect.Authentication, trackingContext: TrackingContext, onFailed: () -> Unit) {
        // The first branch tests a precomputed boolean rather than a type, so Kotlin does not
        // smart-cast there and the LogIn branch casts explicitly.
        val isLogin = action is LogIn
        val activity = this.activity
        val ssoCoordinator = this.ssoCoordinator

        when {
            isLogin -> {
                // An existing session continues the flow at once with EXISTING, without showing
                // any SSO screen.
                if (userManager.currentUser.isLoggedIn()) {
                    coordinator.performGson(
                        (action as LogIn).successAction,
                        EXISTING,
                        trackingContext
                    )
                } else {
                    // The SSO callback receives isNewUser. For example, a first-time sign-up
                    // yields true and the flow continues with NEW, while a returning user yields
                    // false and EXISTING.
                    ssoCoordinator.login(
                        activity,
                        RemoteUI((action as LogIn).flowIdentifier),
                        contextId
                    ) { isNewUser ->
                        coordinator.performGson(
                            action.successAction,
                            if (isNewUser) NEW else EXISTING,
                            trackingContext
                        )
                    }
                }
            }
            action is GoogleLogIn -> {
                // Only a received token continues the flow
                fun ssoStartupComplete(authToken: String?) {
                    // The payload sent to the flow is a JSON object of the form {"idToken":
                    // token}; a null token sends nothing.
                    authToken?.let { coordinator.perform(action.action, JsonObject().apply { addProperty("idToken", it) }, trackingContext) }
                }
                // A failed login is passed on as a null token, so the flow simply does not
                // continue.
                SSOCoordinator.startup(activity, ::ssoStartupComplete, StartGoogleLogin(activity))
            }
            action is ProvideAuthToken -> {
                // Credentials are stored first, then the user cache is refreshed, and only then is
                // the flow resumed.
                loginManager.login(
                    action.userId,
                    action.accessToken,
                    action.refreshToken,
                    action.accessTokenExpiration
                )
                cacheManager.refreshUserCacheOnLogin()

                coordinator.perform(action.action, trackingContext)
            }
            action is FacebookLogIn -> {
                // Only a received token continues the flow
                fun ssoStartupComplete(authToken: String?) {
                    authToken?.let { coordinator.perform(action.action, JsonObject().apply { addProperty("idToken", it) }, trackingContext) }
                }
                // Mirrors the Google branch, with the same idToken payload, but starts the
                // Facebook login instead.
                SSOCoordinator.startup(activity, ::ssoStartupComplete, StartFacebookLoginFromRemoteUI(activity))
            }
            else -> {
                // The branch assumes every remaining subtype is DeleteUser; any other subtype
                // would throw a ClassCastException here.
                action as DeleteUser
                // Both outcomes are delivered on the main thread. Success resumes the flow with
                // true and an error with false, so the flow always gets a single boolean answer.
                UserStore.deleteUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            coordinator.perform((action as DeleteUser).action, JsonPrimitive(true), trackingContext)
                        },
                        {
                            coordinator.perform((action as DeleteUser).action, JsonPrimitive(false), trackingContext)
                        }
                    )
            }
        }
    }
}
