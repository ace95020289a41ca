/*
 * Opens the sign-in screen for RemoteUI and reports the outcome to the caller. It subscribes to
 * the login-completion stream first, then starts the activity with the context id as an extra.
 */
package com.eldevan.mountainview.remoteui.authentication

import android.app.Activity
import com.eldevan.mountainview.auth.SignInActivity
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.AuthV1Navigator
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

private const val REMOTEUI_AUTHENTICATION_SOURCE = "RemoteUIAuthenticationSource"

object AuthV1NavigatorImpl: AuthV1Navigator, KoinComponent {

    override fun navigateToLoginFlow(
        activity: Activity,
        contextId: String?,
        completion: (Boolean) -> Unit
    ) {
        // The subscription is made before startActivity, so a result emitted while sign-in runs
        // still reaches it; take(1) ends it after the first result.
        UserStore.onCompleteLoginObservable
                .take(1)
                .subscribe { result -> completion(result.left.returningUser().getOrElse(false).not()) }

        val starter = get<ActivityStarter> { parametersOf(activity) }
        val intent = SignInActivity.intentForRemoteUI(activity, LoginContext.Source.RemoteUI, REMOTEUI_AUTHENTICATION_SOURCE)
            .putExtra("contextIdKey", contextId)
        starter.startActivity(intent)
    }
}
