/*
 * Supplies the scoped sign-up view model and contact-info fragment to the base sign-up screen,
 * then acts on the effects that view model emits. onCreate finishes at once when the scope is
 * reported invalid. Otherwise it records a sign-up view only on a fresh creation and applies the
 * generated legal text to the terms view. Effects are observed from onPostCreate. A registration
 * request hands the entered contact fields to the coordinator, while an existing-user effect is
 * tracked, reported to the coordinator and closes the screen.
 */
package com.eldevan.mountainview.user.registration.onestep

import android.os.Bundle
import android.widget.TextView
import com.eldevan.browser.BrowserNavigator
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.R
import com.eldevan.mountainview.auth.helper.LegaleseGenerator
import com.eldevan.mountainview.user.registration.RegistrationCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.user.registration.onestep.Effect
import com.eldevan.user.registration.onestep.SignUpViewModel

class SignUpActivity : com.eldevan.user.registration.onestep.SignUpActivity() {

    override val viewModel: SignUpViewModel by injectScoped()
    override val contactInfoFragmentProvider = { SignUpRegistrationFragment() }
    private val coordinator: RegistrationCoordinator by injectScoped()
    private val tracker: Tracker by injectScoped()
    private val browserNavigator: BrowserNavigator by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check follows super.onCreate, and returning skips the scoped tracker and browser
        // lookups below.
        if (isScopeInvalid()) {
            finish()
            return
        }

        // A null bundle means a first creation, so recreation from saved state does not count the
        // sign-up twice.
        if (savedInstanceState == null) {
            tracker.trackSignUp()
        }
        LegaleseGenerator.applyToTextView(findViewById<TextView>(R.id.termsOfService), this, browserNavigator)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.effect.observe(this, ::consume)
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.RequestRegistration -> {
                coordinator.onRegistrationRequested(
                    effect.emailAddress,
                    effect.firstName,
                    effect.lastName,
                    effect.countryCode,
                    effect.phoneNumber
                )
            }
            is Effect.ExistingUser -> {
                tracker.trackExistingUserTapped()
                coordinator.onExistingUser()
                // The coordinator is told first, then this screen closes.
                finish()
            }
        }.exhaustive
    }

    /**
     * Bound to SignUpTracker in signUpActivityModule.
     */
    interface Tracker {
        fun trackSignUp()
        fun trackExistingUserTapped()
    }
}
