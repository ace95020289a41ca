/*
 * Supplies one fixed SuperAppXViewData value: a welcome-bonus card with a badge, a CDN icon, three
 * numbered steps and two buttons, the primary one pointing at a relative API path, with no
 * tracking properties.
 */
package com.eldevan.growth.onboarding.views.superappx

import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.common.CDNImageData

object SuperAppXPreview {
    /**
     * Literal dollars appear both as \$ and as a bare $5; Kotlin treats $ followed by a digit as
     * plain text, so both print the same. Step badges are strings, not numbers.
     */
    val testData =
        OnboardingView.SuperAppXViewData(
            badgeText = "Expires in 48H",
            title = "Welcome Bonus",
            subtitle = "Exclusive one-time offer for new users!",
            cardTitle = "Load \$5, Hopper matches \$5",
            cardSubtitle = "Just load $5 into your account, Hopper will match $5!",
            cardIcon = CDNImageData("ds/Thumb/Coin/Carrot-Add"),
            infoTitle = "How it works",
            infoItems =
                listOf(
                    OnboardingView.SuperAppXViewData.InfoItem(
                        badgeText = "1",
                        text = "Load \$5, Hopper matches \$5"
                    ),
                    OnboardingView.SuperAppXViewData.InfoItem(
                        badgeText = "2",
                        text = "Get \$10 Carrot Cash"
                    ),
                    OnboardingView.SuperAppXViewData.InfoItem(
                        badgeText = "3",
                        text =
                            "Use Carrot Cash on all pre-paid travel on Hopper anytime, " +
                                "plus it never expires"
                    )
                ),
            primaryCtaUrl = "api/v2/superapp/flashsale",
            primaryCta = "Load \$5",
            secondaryCta = "I’m good, thanks",
            trackingProperties = null
        )
}
