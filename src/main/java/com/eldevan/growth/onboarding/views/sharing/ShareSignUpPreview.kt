package com.eldevan.growth.onboarding.views.sharing

import com.eldevan.growth.onboarding.views.OnboardingView.ShareSignUp
import com.eldevan.growth.onboarding.views.common.CDNImageData

object ShareSignUpPreview {

    val testData = ShareSignUp(
        left = ShareSignUp.Content(
            title = "\$30 of discount vouchers\u00A0unlocked!",
            subtitle = "Sign in to start using them today!",
            pill = ShareSignUp.Pill(
                image = CDNImageData(resourceName = "ds/Thumb/Wallet/Icon-Full"),
                label = "\$30.00",
                description = "Vouchers (USD)"
            ),
            image = CDNImageData(resourceName = "ds/Scene/Bunny-Bundles")
        ),
        right = ShareSignUp.Content(
            title = "Claim your \$30 vouchers by signing in!",
            subtitle = "Sign in now and they’re all yours.",
            image = CDNImageData(resourceName = "ds/Scene/Bunny-Bundles"),
            pill = null
        ),
        ctaPositive = "Sign in to claim \$30",
        ctaNegative = "Not now",
        legal = null
    )
}
