/*
 * Turns remote UI authentication actions into an activity launch. consume sends a LogIn action to
 * login, which picks the sign-up screen or the sign-in screen based on the one-step sign-up
 * experiment flag. Both intents carry contextId under "contextIdKey". Only the sign-in intent also
 * gets the remote UI source, the REMOTEUI_AUTHENTICATION_SOURCE tag and a JSON LogInReference
 * built from the action.
 */
package com.eldevan.mountainview.remoteui.authentication

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.auth.SignInActivity
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.experiments.ExperimentsHelper
import com.eldevan.mountainview.remoteui.AuthenticationController
import com.eldevan.mountainview.user.registration.onestep.SignUpActivity
import com.eldevan.remote_ui.core.models.authentication.LogInReference
import com.eldevan.remote_ui.core.navigation.NavigationAction

class AuthenticationFlowNavigator(
    private val contextId: String,
    private val activity: Activity,
    private val gson: Gson,
    private val experimentsHelper: ExperimentsHelper
) : AuthenticationController {
    override fun consume(action: NavigationAction.Authentication) {
        when (action) {
            is NavigationAction.Authentication.LogIn -> {
                login(action)
            }
        }.exhaustive
    }

    private fun login(action: NavigationAction.Authentication.LogIn) {
        val intent =
            if (experimentsHelper.isOneStepSignUp) {
                // This path passes only the context id, so the action's host and success action
                // are not used when one-step sign-up is on.
                Intent(activity, SignUpActivity::class.java).putExtra("contextIdKey", contextId)
            } else {
                // The reference is turned into a JSON string with the injected Gson before it is
                // placed on the intent.
                SignInActivity.intentForRemoteUI(
                    activity,
                    LoginContext.Source.RemoteUI,
                    REMOTEUI_AUTHENTICATION_SOURCE,
                    gson.toJson(action.toReference())
                ).putExtra("contextIdKey", contextId)
            }
        activity.startActivity(intent)
    }

    /**
     * Only the host's uuid is kept, not the host object, so the reference is plain data for Gson.
     */
    private fun NavigationAction.Authentication.LogIn.toReference(): LogInReference =
        LogInReference(this.host.uuid, successAction)

    companion object {
        const val REMOTEUI_AUTHENTICATION_SOURCE = "RemoteUIAuthenticationSource"
    }
}
