/*
 * Supplies one fixed ValuePropView value: a title, a subtitle with an inline color tag, three
 * image-and-text items whose text carries bold tags, a hero image and a call-to-action label, with
 * no tracking properties.
 */
package com.eldevan.growth.onboarding.views.valueprop

import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.OnboardingView.ValuePropView.Item
import com.eldevan.growth.onboarding.views.common.CDNImageData

object ValuePropPreview {

    /**
     * One 1:1 ratio is passed to all four CDN images, so the items and the hero image stay square
     * together, and changing it changes every one.
     */
    private val aspectRatio = CDNImageData.AspectRatio(1, 1)
    /**
     * Declared after aspectRatio because object properties initialize top to bottom and this value
     * reads it during initialization.
     */
    val testData =
        OnboardingView.ValuePropView(
            title = "Save money, travel far",
            subtitle = "Get the <color name=\"#60B955\">best price</color> on flights, hotels, " +
                    "homes and car rentals.",
            items =
                listOf(
                    Item(
                        image = CDNImageData("ds/Thumb/Offers/Savings", aspectRatio),
                        text = "<b>Get the lowest prices</b>, always."
                    ),
                    Item(
                        image = CDNImageData("ds/Thumb/Coin/Carrot-Cash-Back", aspectRatio),
                        text = "<b>Earn Carrot Cash back</b> for bookings you make and friends you refer."
                    ),
                    Item(
                        image = CDNImageData("ds/Thumb/EntryPoints/SignIn", aspectRatio),
                        text = "<b>Unlock monthly deals of \$20 to \$250+</b> off top destinations."
                    )
                ),
            image = CDNImageData(asset = "ds/Scene/Car-Types/06-Van", aspectRatio = aspectRatio),
            ctaText = "Start saving money",
            trackingProperties = null
        )
}
