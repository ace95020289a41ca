/*
 * Lets a view expose an intro animation, which may be null.
 */
package com.eldevan.growth.onboarding.views

interface Animated {
    val introAnimation: OnboardingView.IntroAnimation?
}
