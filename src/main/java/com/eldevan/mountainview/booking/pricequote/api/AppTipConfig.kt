/*
 * Models the tip setting that comes with a price quote as a sealed hierarchy. The variants are no
 * tip, a toggleable tip with its choice, default state and messages, or Unknown holding raw JSON.
 * Annotations set the Gson field names and sealed-class serialization. Nested types hold a tip's
 * descriptor and its tip and total strings.
 */
package com.eldevan.mountainview.booking.pricequote.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable()
@SerializedClassName
sealed class AppTipConfig() {

    @SerializedClassName
    object AppNoTip : AppTipConfig()

    @SerializedClassName
    data class AppToggleTip(
        @SerializedName("onChoice")
        val onChoice: AppTipChoice,
        @SerializedName("isOnByDefault")
        val isOnByDefault: Boolean,
        @SerializedName("message")
        val message: String,
        @SerializedName("moreInfoMessage")
        val moreInfoMessage: String
    ) : AppTipConfig()

    /**
     * Unlike the other variants, Unknown has no SerializedClassName, and it keeps the unparsed
     * JsonElement.
     */
    data class Unknown(val value: JsonElement) : AppTipConfig()

    /**
     * text is required, while userText is nullable, so readers of userText must handle null.
     */
    data class AppTipChoice(
        @SerializedName("tipDescriptor")
        val tipDescriptor: String,
        @SerializedName("text")
        val text: AppTipText,
        @SerializedName("userText")
        val userText: AppTipText?
    )

    data class AppTipText(
        @SerializedName("tip")
        val tip: String,
        @SerializedName("total")
        val total : String
    )
}
