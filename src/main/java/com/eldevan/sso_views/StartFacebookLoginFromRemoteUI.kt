/*
 * A startup action for SSOCoordinator.startup. It launches FacebookLoginActivity through the
 * navigator's activity starter and puts the navigator's context id under the contextIdKey extra.
 */
package com.eldevan.sso_views

import android.app.Activity
import android.content.Intent
import com.eldevan.sso_views.facebook.FacebookLoginActivity

class StartFacebookLoginFromRemoteUI(private val activity: Activity): (SSONavigator) -> Unit {
    override fun invoke(navigator: SSONavigator) {
        navigator
            .activityStarter.startActivity(Intent(activity, FacebookLoginActivity::class.java).putExtra(
                "contextIdKey", navigator.contextId), null)
    }
}
