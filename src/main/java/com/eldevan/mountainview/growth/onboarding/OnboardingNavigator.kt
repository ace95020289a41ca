/*
 * Declares an empty singleton object with no members or state.
 */
package com.eldevan.mountainview.growth.onboarding

object OnboardingNavigator {
}
