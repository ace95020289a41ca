/*
 * Supplies one fixed SignUpViewData value built from literal strings: a loot-box intro animation,
 * a title and primary button that both promise $30, three vouchers taken from VoucherPreview and a
 * CDN backup image, with no tracking properties attached.
 */
package com.eldevan.growth.onboarding.views.signup

import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.common.CDNImageData
import com.eldevan.growth.onboarding.views.common.VoucherPreview

object SignUpPreview {
    @Suppress("MaxLineLength")
    val signUpTestData =
        OnboardingView.SignUpViewData(
            introAnimation =
                OnboardingView.IntroAnimation(
                    title = "You found a mystery loot\u00A0box!",
                    subtitle =
                        "It\u2019s your lucky day! " +
                            "Open it up and let\u2019s see what\u2019s inside.",
                    animation = OnboardingView.IntroAnimation.Animation.LOOTBOX,
                    trackingProperties = null
                ),
            title = "You scored <color name=\"#60B955\">\$30</color> of discount vouchers!",
            subtitle = "Sign in now and they\u2019re all yours.",
            vouchers =
                listOf(
                    VoucherPreview.testFlightVoucher,
                    VoucherPreview.testHotelVoucher,
                    VoucherPreview.testCarVoucher
                ),
            backup = CDNImageData(asset = "ds/Scene/Bunny-Bundles"),
            primaryCta = "Sign in to unlock \$30",
            secondaryCta = "Not now",
            trackingProperties = null
        )
}
