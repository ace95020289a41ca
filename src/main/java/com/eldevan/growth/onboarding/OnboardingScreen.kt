/*
 * Models each onboarding screen as a sealed set of immutable-reference payloads, each with display
 * text, CDN images, call-to-action labels and optional raw JSON tracking properties. Nested item
 * classes hold the repeated rows a screen lists. Because the base class is sealed, a `when` over a
 * screen can be exhaustive across the four variants.
 */
package com.eldevan.growth.onboarding

import com.google.gson.JsonElement
import com.eldevan.mountainview.model.image.CDNImage

sealed class OnboardingScreen {
    data class SignUp(
        val introAnimation: IntroAnimation?,
        val title: String,
        val subtitle: String,
        val vouchers: ArrayList<Voucher>,
        val backupImage: CDNImage,
        val primaryCta: String,
        val secondaryCta: String,
        val trackingProperties: JsonElement?
    ) : OnboardingScreen()

    data class ValueProp(
        val title: String,
        val subtitle: String,
        val info: ArrayList<Item>,
        val image: CDNImage,
        val cta: String,
        val trackingProperties: JsonElement?
    ) : OnboardingScreen(){
        data class Item(val image: CDNImage, val text: String)
    }

    data class SuperAppX(
        val badgeText: String,
        val title: String,
        val subtitle: String,
        val cardTitle: String,
        val cardSubtitle: String,
        val cardIcon: CDNImage,
        val infoTitle: String,
        val infoItem: ArrayList<InfoItem>,
        val primaryCtaUrl: String,
        val primaryCta: String,
        val secondaryCta: String,
        val trackingProperties: JsonElement?
    ): OnboardingScreen() {
        data class InfoItem(val badgeText: String, val text: String)
    }

    data class NotificationsWithWatch(
        val title: String,
        val subtitle: String,
        val watchPreview: WatchPreview,
        val primaryCta: String,
        val secondaryCta: String,
        val trackingProperties: JsonElement?):OnboardingScreen(){
        /**
         * Equality is still generated over all three properties, so equal previews hash alike
         * despite the reordered hash.
         */
        data class WatchPreview(val primaryCta: String,
                                val secondaryCta: String, val info: ArrayList<Item>) {
            // Hash and string form list info first, ahead of the constructor order
            override fun hashCode(): Int =
                (info.hashCode() * 31 + primaryCta.hashCode()) * 31 + secondaryCta.hashCode()

            override fun toString(): String =
                "WatchPreview(info=$info, primaryCta=$primaryCta, secondaryCta=$secondaryCta)"
        }
        data class Item(val image: CDNImage, val title: String, val subTitle: String)
    }
}
