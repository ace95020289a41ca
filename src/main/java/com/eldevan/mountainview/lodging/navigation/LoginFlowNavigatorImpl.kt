/*
 * Routes login requests from two navigator contracts, this module's and the ground module's, into
 * one booking onboarding screen. Each public overload maps its own source enum onto a
 * LoginContext.Source. It then hands off to the private helper, which builds the intent and starts
 * it from the held activity.
 */
package com.eldevan.mountainview.lodging.navigation

import android.app.Activity

import com.eldevan.mountainview.auth.LoginOnboardingActivity
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.lodging.login.LoginFlowNavigator
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.ground.LoginFlowNavigator as GroundLoginFlowNavigator
import com.eldevan.ground.LoginSource as GroundLoginSource

class LoginFlowNavigatorImpl(
    val activity: Activity,
) : LoginFlowNavigator, GroundLoginFlowNavigator {
    /**
     * Every flow uses BookingOnboarding, whatever source is passed.
     */
    private fun startLoginFlow(
        loginContext: LoginContext.Source,
        sourceSection: String?,
    ) {
        LoginOnboardingActivity
            .intent(
                activity,
                LoginOnboardingActivity.OnboardingType.BookingOnboarding,
                loginContext,
                sourceSection
            ).also { activity.startActivity(it) }
    }

    override fun startLoginFlow(
        sourceScreen: LoginSource,
        sourceSection: String?,
    ) {
        // This when is exhaustive, so a new LoginSource value will not compile until it is mapped
        // here.
        val source =
            when (sourceScreen) {
                LoginSource.Hotel -> LoginContext.Source.Hotel
                LoginSource.Booking -> LoginContext.Source.BookHotel
            }
        startLoginFlow(source, sourceSection)
    }

    override fun startLoginFlow(
        sourceScreen: GroundLoginSource,
        sourceSection: String?,
    ) {
        val source =
            when (sourceScreen) {
                GroundLoginSource.Ground -> LoginContext.Source.Ground
            }
        startLoginFlow(source, sourceSection)
    }
}
