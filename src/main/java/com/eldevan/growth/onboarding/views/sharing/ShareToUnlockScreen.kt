/*
 * Shows the share-to-unlock step by passing its view data to the shared AnimatedOnboardingScreen,
 * tagged with the SHARE_TO_UNLOCK tracking screen. The intro animation plays first, then the
 * title, subtitle, vouchers and both calls to action. User actions go back through inputAction.
 */
package com.eldevan.growth.onboarding.views.sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView.ShareToUnlockViewData
import com.eldevan.growth.onboarding.views.common.AnimatedOnboardingScreen

/**
 * screenInView defaults to true, so callers that don't track visibility, such as the preview,
 * treat the screen as visible.
 */
@Composable
fun ShareToUnlockOnboardingScreen(
    screenInView: Boolean = true,
    view: ShareToUnlockViewData,
    inputAction: (OnboardingInput) -> Unit
) {
    // data is null because this step shows vouchers instead.
    AnimatedOnboardingScreen(
        screen = OnboardingTracker.Screen.SHARE_TO_UNLOCK,
        animation = view.introAnimation,
        postAnimationTitle = view.title,
        postAnimationSubtitle = view.subtitle,
        vouchers = view.vouchers,
        data = null,
        primaryCta = view.primaryCta,
        secondaryCta = view.secondaryCta,
        screenInView = screenInView,
        inputAction = inputAction,
    )
}

@Composable
@Preview
private fun ShareToUnlockScreenPreview() {
    // The preview uses the fixed sample data and ignores all input.
    ShareToUnlockOnboardingScreen(
        view = ShareToUnlockPreview.testData,
        inputAction = {}
    )
}
