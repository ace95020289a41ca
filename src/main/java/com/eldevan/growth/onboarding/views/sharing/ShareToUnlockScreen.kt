package com.eldevan.growth.onboarding.views.sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView.ShareToUnlockViewData
import com.eldevan.growth.onboarding.views.common.AnimatedOnboardingScreen

/**
 * Maps share-to-unlock data onto the shared animated screen. Vouchers become offers, and training
 * is always null here.
 */
@Composable
fun ShareToUnlockOnboardingScreen(
    screenInView: Boolean = true,
    view: ShareToUnlockViewData,
    inputAction: (OnboardingInput) -> Unit
) {
    AnimatedOnboardingScreen(
        screen = OnboardingTracker.Screen.SHARE_TO_UNLOCK,
        introAnimation = view.introAnimation,
        title = view.title,
        subtitle = view.subtitle,
        offers = view.vouchers,
        training = null,
        ctaPositive = view.primaryCta,
        ctaNegative = view.secondaryCta,
        isScreenDisplayed = screenInView,
        inputAction = inputAction,
    )
}

@Composable
@Preview
private fun ShareToUnlockPreview() {
    // Uses the fixed sample data with a no-op input handler.
    ShareToUnlockOnboardingScreen(
        view = ShareToUnlockPreview.testData,
        inputAction = {}
    )
}
