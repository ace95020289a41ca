/*
 * Supplies the shared onboarding fragment with its coordinator, tracker, user manager and logger.
 * At creation it leaves onboarding when the navigation scope is invalid.
 */
package com.eldevan.mountainview.growth.onboarding

import android.os.Bundle
import com.eldevan.growth.onboarding.views.OnboardingCoordinator
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.logger.Logger
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.user.UserManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class OnboardingFragment : com.eldevan.growth.onboarding.views.OnboardingFragment() {

    override val coordinator: OnboardingCoordinator by unsafeInjectScoped()
    /**
     * This and the next two dependencies are resolved from Koin on first access, with this
     * fragment passed as the parameter, and the same instance is reused afterwards.
     */
    override val tracker by lazy { getKoin().get<OnboardingTracker> { parametersOf(this) } }
    override val userManager by lazy { getKoin().get<UserManager> { parametersOf(this) } }
    override val logger by lazy { getKoin().get<Logger> { parametersOf(this) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the base fragment is created before onboarding is exited.
        if (isScopeInvalid()) {
            exitOnboarding()
        }
    }
}
