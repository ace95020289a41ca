/*
 * Holds fixed sample content for the share sign-up screen. It has a success state with a wallet
 * pill that shows the amount, and a failure state with no pill.
 */
package com.eldevan.growth.onboarding.views.sharing

import com.eldevan.growth.onboarding.views.OnboardingView.ShareSignUp
import com.eldevan.growth.onboarding.views.common.CDNImageData

object ShareSignUpPreview {

    /**
     * "\$" escapes the dollar sign so it is not read as a template. The non-breaking space keeps
     * the last two words of the success title on one line. Both states use the same scene image.
     */
    val testData = ShareSignUp(
        success = ShareSignUp.Content(
            title = "\$30 of discount vouchers\u00A0unlocked!",
            subtitle = "Sign in to start using them today!",
            pill = ShareSignUp.Pill(
                image = CDNImageData(asset = "ds/Thumb/Wallet/Icon-Full"),
                amount = "\$30.00",
                subtitle = "Vouchers (USD)"
            ),
            image = CDNImageData(asset = "ds/Scene/Bunny-Bundles")
        ),
        failure = ShareSignUp.Content(
            title = "Claim your \$30 vouchers by signing in!",
            subtitle = "Sign in now and they’re all yours.",
            image = CDNImageData(asset = "ds/Scene/Bunny-Bundles"),
            pill = null
        ),
        primaryCta = "Sign in to claim \$30",
        secondaryCta = "Not now",
        trackingProperties = null
    )
}
