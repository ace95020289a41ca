/*
 * Holds fixed sample vouchers, one each for flight, hotel and car. All three share the same icon
 * path and title and differ only in image path and subtitle.
 */
package com.eldevan.growth.onboarding.views.common

import com.eldevan.growth.onboarding.views.OnboardingView

object VoucherPreview {
    /**
     * The dollar sign is escaped so Kotlin reads it as a literal character rather than the start
     * of a string template.
     */
    val testFlightVoucher = OnboardingView.Voucher(
        image = CDNImageData("adhoc/growth/onboarding/vouchers/FirstFlight"),
        icon = CDNImageData("adhoc/growth/onboarding/savings-border"),
        title = "\$10.00 off",
        subtitle = "first flight"
    )
    val testHotelVoucher = OnboardingView.Voucher(
        image = CDNImageData("adhoc/growth/onboarding/vouchers/FirstHotel"),
        icon = CDNImageData("adhoc/growth/onboarding/savings-border"),
        title = "\$10.00 off",
        subtitle = "first hotel"
    )
    val testCarVoucher = OnboardingView.Voucher(
        image = CDNImageData("adhoc/growth/onboarding/vouchers/FirstCar"),
        icon = CDNImageData("adhoc/growth/onboarding/savings-border"),
        title = "\$10.00 off",
        subtitle = "first car"
    )
}
