package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

    @SealedClassSerializable
    @SerializedClassName
    sealed class Component : ContentModelData(), Parcelable {

        /**
         * uniqueId and trackingProperties implement TakeoverData. Illustration is the only
         * required content field; title, subtitle, items, CTA and dismiss text may all be null.
         */
        @Parcelize
        @SerializedClassName
        data class SmallTakeover(
            @SerializedName("uniqueId")
            override val uniqueId: String,
            @SerializedName("title")
            val title: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("illustration")
            val illustration: Illustration,
            @SerializedName("items")
            val items: List<ItemizedInformation>?,
            @SerializedName("primaryCTA")
            val primaryCTA: PossiblyTapable.Tapable<TakeoverButton, Action>?,
            @SerializedName("dismissText")
            val dismissText: String?,
            @SerializedName("trackingProperties")
            @WriteWith<JsonElementParceler>()
            override val trackingProperties: JsonElement?
        ) : Component(), TakeoverData

        /**
         * This is a Component so it can be the tapable content of SmallTakeover.primaryCTA.
         */
        @Parcelize
        @SerializedClassName
        data class TakeoverButton(
            @SerializedName("text")
            val text: String
        ) : Component()

        @Parcelize
        @SerializedClassName
        data class TopIllustratedInformation(
            @SerializedName("title")
            val title: String,
            @SerializedName("subtitle")
            val subtitle: String,
            @SerializedName("style")
            val style: Style,
            @SerializedName("primaryCTA")
            val primaryCTA: String?,
            @SerializedName("secondaryCTA")
            val secondaryCTA: String?,
            @SerializedName("illustration")
            @WriteWith<JsonElementParceler>()
            val illustration: JsonElement
        ) : Component() {

            @Parcelize
            enum class Style : Parcelable, SafeEnum {
                @SerializedName("normal")
                Normal,

                @SerializedName("large")
                Large,
                /**
                 * This is the SafeEnum unknown member. The JSON names "normal" and "large" map to
                 * the other two values.
                 */
                @SafeEnum.UnknownMember
                Unknown
            }
        }
    }
}
