/*
 * Callbacks that move onboarding on: social onboarding, a URL-driven flow and sign-up need the
 * hosting activity, while the start and remote-link hooks take none.
 */
package com.eldevan.growth.onboarding.views

import androidx.fragment.app.FragmentActivity

interface OnboardingCoordinator {
    fun startSocialOnboarding(activity: FragmentActivity)
    fun startSuperAppXFlow(activity: FragmentActivity, url: String)
    fun signUpUser(activity: FragmentActivity)
    fun onboardingStarted()
    fun startRemoteUiLink()
}
