/*
 * Holds a post-booking takeover offer that is read from JSON through Gson keys and passed between
 * Android components as a Parcelable. The offer pairs its display content with an optional accept
 * choice, optional alternative choices and a required decline choice. Each alternative wraps its
 * own AcceptChoice.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppSlimPaymentMethod
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.Illustration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Each property is both a Gson key and a parcel field. Renaming a Kotlin property changes only the
 * parcel layout, because the SerializedName value keeps the JSON key fixed.
 */
@Parcelize
data class PostBookingTakeoverOffer(
    @SerializedName("historyId") val historyId: String,
    @SerializedName("illustration") val illustration: Illustration?,
    @SerializedName("textAlignment") val textAlignment: TextAlignment?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("messageList") val messageList: List<MessageListItem>?,
    @SerializedName("paymentText") val paymentText: String?,
    @SerializedName("paymentMethod") val paymentMethod: AppSlimPaymentMethod,
    @SerializedName("acceptChoice") val acceptChoice: AcceptChoice?,
    @SerializedName("alternativeChoices") val alternativeChoices: List<AlternativeChoice>?,
    @SerializedName("declineChoice") val declineChoice: DeclineChoice,
    @SerializedName("infoScreen") val infoScreen: InfoScreen?,
    @TypeParceler<JsonElement?, JsonElementParceler>()
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?
) : Parcelable {

    /**
     * Each named constant maps one-to-one to its JSON string. Unknown carries no JSON name and is
     * instead tagged as the SafeEnum unknown member.
     */
    @Parcelize
    enum class TextAlignment : Parcelable, SafeEnum {
        @SerializedName("Leading")
        Leading,
        @SerializedName("Centered")
        Centered,
        @SerializedName("Trailing")
        Trailing,
        @SafeEnum.UnknownMember
        Unknown;
    }

    @Parcelize
    data class MessageListItem(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("message") val message: String
    ) : Parcelable

    @Parcelize
    data class AcceptChoice(
        @SerializedName("infoRows") val infoRows: List<InfoRow>?,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("id") val id: String,
        @TypeParceler<JsonElement?, JsonElementParceler>()
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : Parcelable {
        @Parcelize
        data class InfoRow(
            @SerializedName("title") val title: String?,
            @SerializedName("subtitle") val subtitle: String?
        ) : Parcelable
    }

    /**
     * Wrapping a whole AcceptChoice gives each alternative its own id, info rows and tracking
     * data, plus a badge and a preselection flag.
     */
    @Parcelize
    data class AlternativeChoice(
        @SerializedName("acceptChoice") val acceptChoice: AcceptChoice,
        @SerializedName("badge") val badge: String?,
        @SerializedName("isPreselected") val isPreselected: Boolean
    ) : Parcelable

    /**
     * Unlike AcceptChoice, declining carries only a title, with no id or tracking properties.
     */
    @Parcelize
    data class DeclineChoice(
        @SerializedName("title") val title: String
    ) : Parcelable
}
