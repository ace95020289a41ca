/*
 * Works like the Facebook start action but launches GoogleLoginWrapperActivity, passing the
 * context id under contextIdKey.
 */
package com.eldevan.sso_views

import android.app.Activity
import android.content.Intent

class StartGoogleLogin(private val activity: Activity): (SSONavigator) -> Unit {
    override fun invoke(navigator: SSONavigator) {
        navigator
            .activityStarter.startActivity(Intent(activity, GoogleLoginWrapperActivity::class.java).putExtra(
            "contextIdKey", navigator.contextId), null)
    }
}
