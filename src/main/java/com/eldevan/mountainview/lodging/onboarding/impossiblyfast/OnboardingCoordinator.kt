/*
 * Coordinator contract with two onboarding entry points: fragment load or start.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast

import com.eldevan.navigation.Coordinator

interface OnboardingCoordinator : Coordinator {
    fun loadOnboardingFragment()
    fun start()
}
