/*
 * Hosts the onboarding selections flow as a modal screen. Once onCreate confirms the injection
 * scope is valid, it hands control to the scoped coordinator through loadOnboardingFragment;
 * callers open it with the intent factory.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.OnboardingCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class OnboardingSelectionsActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    companion object {
        fun intent(context: Context) = Intent(context, OnboardingSelectionsActivity::class.java)
    }

    private val coordinator: OnboardingCoordinator by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check runs before coordinator is read, so an invalid scope finishes the activity and
        // returns without asking the coordinator to load anything.
        if (isScopeInvalid()) {
            finish()
            return
        }

        coordinator.loadOnboardingFragment()
    }
}
