/*
 * Models each share channel as a Parcelable data class holding the strings that channel needs,
 * such as SMS text or an email subject and body. Unknown alone lacks @SerializedClassName and
 * keeps raw JSON, parceled through JsonElementParceler because Parcelize cannot write a
 * JsonElement by itself.
 */
package com.eldevan.air.api.social

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Sealed, so a when over Channel can be exhaustive, and it must then cover Unknown too.
 */
@SerializedClassName
@SealedClassSerializable
sealed class Channel : Parcelable {

    @Parcelize
    @SerializedClassName
    data class Sms(
        @SerializedName("text")
        val text: String
    ) : Channel()

    @Parcelize
    @SerializedClassName
    data class Email(
        @SerializedName("subject")
        val subject: String,
        @SerializedName("body")
        val body: String
    ) : Channel()

    @Parcelize
    @SerializedClassName
    data class Twitter(
        @SerializedName("tweet")
        val tweet: String
    ) : Channel()

    @Parcelize
    @SerializedClassName
    data class WhatsApp(
        @SerializedName("text")
        val text: String
    ) : Channel()

    /**
     * Instagram holds an image string rather than message text, unlike the other message channels.
     */
    @Parcelize
    @SerializedClassName
    data class Instagram(
        @SerializedName("image")
        val image: String
    ) : Channel()

    @Parcelize
    @SerializedClassName
    data class CopyLink(
        @SerializedName("link")
        val link: String
    ) : Channel()

    // Raw JSON of a channel type this client does not know.
    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>()
        val value: JsonElement
    ) : Channel()
}
