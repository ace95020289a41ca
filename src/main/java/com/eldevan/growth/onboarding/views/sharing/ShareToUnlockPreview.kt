/*
 * Holds fixed sample content for the share-to-unlock screen. It combines a loot-box intro
 * animation, three sample vouchers, share text and link, and toast messages.
 */
package com.eldevan.growth.onboarding.views.sharing

import com.eldevan.growth.onboarding.views.OnboardingView.IntroAnimation
import com.eldevan.growth.onboarding.views.OnboardingView.ShareToUnlockViewData
import com.eldevan.growth.onboarding.views.common.VoucherPreview

object ShareToUnlockPreview {

    val testData = ShareToUnlockViewData(
        introAnimation = IntroAnimation(
            title = "You found a mystery loot\u00A0box!",
            subtitle = "It’s your lucky day! Open it up and let’s see what’s inside.",
            animation = IntroAnimation.Animation.LOOTBOX,
            trackingProperties = null
        ),
        title = "You scored <color name=\"#60B955\">\$30</color> of discount vouchers!",
        subtitle = "Invite a friend to Hopper and you’ll both get \$30.",
        vouchers = listOf(
            VoucherPreview.testFlightVoucher,
            VoucherPreview.testHotelVoucher,
            VoucherPreview.testCarVoucher
        ),
        shareMessage = "Hi! Join Hopper with me to get the cheapest rates on flights, cars, and hotels and earn Carrot Cash back on bookings. Plus, earn \$30 just for signing up! \u2028\u2028Download Hopper using my referral link: https://example.eldevan.com/",
        shareUrl = "https://example.eldevan.com/",
        primaryCta = "Invite friends, unlock \$30",
        secondaryCta = "No thanks",
        successToast = "Invite sent!",
        failureToast = "There was an error with sending your invite",
        trackingProperties = null,
    )
}
