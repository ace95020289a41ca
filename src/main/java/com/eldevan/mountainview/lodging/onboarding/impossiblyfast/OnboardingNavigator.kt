/*
 * Navigation actions that the hotels coordinator forwards its calls to.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast

interface OnboardingNavigator {
    fun loadOnboardingFragment()
    fun start()
}
