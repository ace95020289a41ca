package com.eldevan.growth.onboarding.views.superappx

import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.common.CDNImageData

/**
 * Sample data for previews. The how-to steps are numbered through their title strings rather than
 * by list position.
 */
object SuperAppXPreview {
    /**
     * A dollar sign followed by a digit is not a Kotlin string template, so the unescaped "$5" in
     * promoUsage prints the same as the escaped ones.
     */
    val testData =
        OnboardingView.SuperAppXViewData(
            expires = "Expires in 48H",
            promoCode = "Welcome Bonus",
            promoDescription = "Exclusive one-time offer for new users!",
            promoValue = "Load \$5, Hopper matches \$5",
            promoUsage = "Just load $5 into your account, Hopper will match $5!",
            promoImage = CDNImageData("ds/Thumb/Coin/Carrot-Add"),
            howToTitle = "How it works",
            howToDescription =
                listOf(
                    OnboardingView.SuperAppXViewData.InfoItem(
                        title = "1",
                        detail = "Load \$5, Hopper matches \$5"
                    ),
                    OnboardingView.SuperAppXViewData.InfoItem(
                        title = "2",
                        detail = "Get \$10 Carrot Cash"
                    ),
                    OnboardingView.SuperAppXViewData.InfoItem(
                        title = "3",
                        detail =
                            "Use Carrot Cash on all pre-paid travel on Hopper anytime, " +
                                "plus it never expires"
                    )
                ),
            action = "api/v2/superapp/flashsale",
            title = "Load \$5",
            message = "I’m good, thanks"
        )
}
