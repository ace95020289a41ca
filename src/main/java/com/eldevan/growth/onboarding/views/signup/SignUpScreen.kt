/*
 * Maps sign-up view data onto the shared animated onboarding screen and tags it as the sign-up
 * screen for tracking. Visibility, skip-animation and input callbacks pass straight through.
 */
package com.eldevan.growth.onboarding.views.signup

import androidx.compose.runtime.Composable
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.common.AnimatedOnboardingScreen

@Composable
fun SignUpOnboardingScreen(
    screenInView: Boolean = true,
    view: OnboardingView.SignUpViewData,
    skipAnimations: Boolean,
    inputAction: (OnboardingInput) -> Unit
) {
    // The title and subtitle fill the post-animation slots, and the view's backup field becomes
    // the screen's data.
    AnimatedOnboardingScreen(
        screen = OnboardingTracker.Screen.SIGN_UP,
        animation = view.introAnimation,
        postAnimationTitle = view.title,
        postAnimationSubtitle = view.subtitle,
        vouchers = view.vouchers,
        data = view.backup,
        primaryCta = view.primaryCta,
        secondaryCta = view.secondaryCta,
        screenInView = screenInView,
        skipAnimations = skipAnimations,
        inputAction = inputAction,
    )
}
