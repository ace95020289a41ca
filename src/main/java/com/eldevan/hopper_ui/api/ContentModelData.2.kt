package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

    /**
     * Because Component is sealed, every subtype must sit in this package and module. A `when`
     * over Component can then be exhaustive without an else branch.
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class Component : ContentModelData(), Parcelable {

        /**
         * The SerializedName values fix the JSON keys, so properties can be renamed without
         * changing the wire format.
         */
        @Parcelize
        data class AnnouncementRow(

            @SerializedName("uniqueId")
            val uniqueId: String,

            @SerializedName("icon")
            val icon: Icon?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("subtitle")
            val subtitle: String?,

            @SerializedName("highlightedContent")
            val highlightedContent: HighlightedContent?,

            @SerializedName("ctaText")
            val ctaText: String?
        ) : Component() {

            /**
             * This is not a Component, so it declares Parcelable itself. AnnouncementRow can only
             * parcel it as a field because of that.
             */
            @Parcelize
            data class HighlightedContent(

                @SerializedName("text")
                val text: String,

                @SerializedName("backgroundTint")
                val backgroundTint: String
            ) : Parcelable
        }

        @Parcelize
        data class Badge(

            @SerializedName("text")
            val text: String,

            @SerializedName("color")
            val color: String,

            @SerializedName("style")
            val style: String?
        ) : Component()

        /**
         * illustration is a raw Gson JsonElement, which Parcelize cannot write by itself. The
         * TypeParceler routes it through JsonElementParceler, so removing that annotation breaks
         * the generated Parcelable code.
         */
        @SerializedClassName
        @Parcelize
        data class BigBanner(

            @SerializedName("title")
            val title: String,

            @SerializedName("subtitle")
            val subtitle: String,

            @SerializedName("cta")
            val cta: String,

            @SerializedName("illustration")
            @TypeParceler<JsonElement, JsonElementParceler>
            val illustration: JsonElement
        ) : Component()
    }
}
