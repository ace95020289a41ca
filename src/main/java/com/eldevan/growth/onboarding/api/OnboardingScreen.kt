/*
 * Models the screens of an onboarding flow as a sealed hierarchy. Each subtype maps JSON keys to
 * its fields through Gson's @SerializedName, so the key strings, not the Kotlin property names,
 * define the wire format. SignUp, ValueProp, NotificationsWithWatch and SuperAppX hold typed
 * fields, while Unknown wraps a raw JsonElement. InfoItem is nested here but is not a screen; it
 * is only the element type of SuperAppX.infoItems. Each typed screen carries an optional
 * trackingProperties value that stays as untyped JSON.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Because the class is sealed, an exhaustive when over OnboardingScreen must cover all five
 * subtypes, Unknown included.
 */
@SealedClassSerializable
@SerializedClassName
sealed class OnboardingScreen {
    /**
     * In SignUp, introAnimation and trackingProperties are the only nullable fields; the other
     * fields are declared non-null.
     */
    @SerializedClassName
    data class SignUp(
        @SerializedName("introAnimation") val introAnimation: IntroAnimation?,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("vouchers") val vouchers: List<Voucher>,
        @SerializedName("backupImage") val backupImage: CDNImage,
        @SerializedName("primaryCta") val primaryCta: String,
        @SerializedName("secondaryCta") val secondaryCta: String,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    ) : OnboardingScreen()

    @SerializedClassName
    data class ValueProp(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("info") val info: List<ValuePropItem>,
        @SerializedName("image") val image: CDNImage,
        @SerializedName("cta") val cta: String,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    ) : OnboardingScreen()

    @SerializedClassName
    data class NotificationsWithWatch(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("watchPreview") val watchPreview: WatchPreview,
        @SerializedName("primaryCta") val primaryCta: String,
        @SerializedName("secondaryCta") val secondaryCta: String,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    ) : OnboardingScreen()

    /**
     * Of all the screens' call-to-action fields, primaryCtaUrl is the only URL; the others hold
     * just label strings.
     */
    @SerializedClassName
    data class SuperAppX(
        @SerializedName("badgeText") val badgeText: String,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("cardTitle") val cardTitle: String,
        @SerializedName("cardSubtitle") val cardSubtitle: String,
        @SerializedName("cardIcon") val cardIcon: CDNImage,
        @SerializedName("infoTitle") val infoTitle: String,
        @SerializedName("infoItems") val infoItems: List<InfoItem>,
        @SerializedName("primaryCtaUrl") val primaryCtaUrl: String,
        @SerializedName("primaryCta") val primaryCta: String,
        @SerializedName("secondaryCta") val secondaryCta: String,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    ) : OnboardingScreen()

    /**
     * Unlike the other subtypes, Unknown has no annotations and keeps the whole JSON value
     * unchanged.
     */
    data class Unknown(val value: JsonElement) : OnboardingScreen()

    /**
     * Does not extend OnboardingScreen, so it is never a screen on its own.
     */
    @SerializedClassName
    data class InfoItem(
        @SerializedName("badgeText") val badgeText: String,
        @SerializedName("text") val text: String,
    )
}
