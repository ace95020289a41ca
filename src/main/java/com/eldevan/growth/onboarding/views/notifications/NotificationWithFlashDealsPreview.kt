/*
 * Builds fixed sample data for the flash-deal notifications onboarding screen, with one flash deal
 * for each name in the city list. Each deal takes its image path, expiry text and discount text
 * from its city and from fresh random numbers. These values are computed once, when the object is
 * first initialized, so they stay the same for the rest of the process.
 */
package com.eldevan.growth.onboarding.views.notifications

import com.eldevan.growth.onboarding.views.OnboardingView.NotificationsWithFlashDealsData
import com.eldevan.growth.onboarding.views.common.CDNImageData
import java.util.Random

object NotificationWithFlashDealsPreview {

    /**
     * The order of this list sets the order of the flash deals, and each name also becomes part of
     * an image path.
     */
    val cities = listOf(
        "New York", "Toronto", "Las Vegas", "Hong Kong", "London", "Singapore", "New Orleans", "Philadelphia",
        "San Francisco", "Reno", "Pittsburgh", "Sydney", "Phuket", "Reykjavik", "Rome",
        "Portland", "Seattle"
    )

    val testData = NotificationsWithFlashDealsData(
        title = "Don’t miss\nflash deal alerts!",
        subtitle = "Get notified when prices drop and be the first to know about flash sales.",
        flashDeals = cities.map { city ->
            NotificationsWithFlashDealsData.FlashDeal(
                image = CDNImageData("adhoc/Cities/${city.replace(" ", "")}"),
                location = city,
                expiration = NotificationsWithFlashDealsData.Badge(
                    icon = CDNImageData("ds/Icon/Amenity/24hrAccess", tint = "#60B955"),
                    text = "Expires ${Random().nextInt(20)} days",
                    backgroundColor = "#EBF8E9"
                ),
                discountSticker = "$${Random().nextInt(100)} off"
            )
        },
        primaryCta = "Be the first to know",
        secondaryCta = "Not now",
        trackingProperties = null,
    )
}
