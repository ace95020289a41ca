/*
 * Carries out registration navigation on one AppCompatActivity and passes the same context id to
 * both destinations. The loader path copies the credential fields into parcelable parameters and
 * shows the loader fragment under a fixed tag. The legacy path builds a remote-UI sign-in intent
 * for the one-step sign-up source and starts it.
 */
package com.eldevan.mountainview.user.registration

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.auth.SignInActivity
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.navigation.Navigator
import com.eldevan.user.login.UserRegistrationManager

class RegistrationNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
) : RegistrationNavigator {

    override fun openRegistrationLoader(credentials: UserRegistrationManager.Credentials) {
        with(credentials) {
            // Only these five fields are passed on, as parcelable parameters that fit in the
            // fragment's arguments bundle.
            val params = RegistrationParameters(emailAddress, firstName, lastName, countryCode, phoneNumber)
            RegistrationLoaderFragment()
                .arguments {
                    putString(Navigator.ContextIdKey, contextId)
                    putParcelable(REGISTRATION_PARAMS_KEY, params)
                }
                .show(activity.supportFragmentManager, REGISTRATION_LOADER_TAG)
        }
    }

    override fun openLegacySignIn() {
        val intent = SignInActivity.intentForRemoteUI(
            activity,
            LoginContext.Source.OneStepSignUp,
            ONE_STEP_SOURCE
        ).putExtra(Navigator.ContextIdKey, contextId)

        activity.startActivity(intent)
    }

    companion object {
        /**
         * Sent to the sign-in intent factory as the source string.
         */
        const val ONE_STEP_SOURCE = "OneStepAuthenticationSource"
    }

}
