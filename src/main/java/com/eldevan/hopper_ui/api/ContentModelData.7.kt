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
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

    @SerializedClassName
    @Parcelize
    data class HomeScreenHeader(

        @SerializedName("header")
        val header: HomeScreenHeaderBanner

    ) : ContentModelData()

    /**
     * Not a ContentModelData subtype. It is only used nested inside HomeScreenHeader.
     */
    @SerializedClassName
    @Parcelize
    data class HomeScreenHeaderBanner(

        @SerializedName("illustration")
        val illustration: Illustration,

        @SerializedName("title")
        val title: String?,

        @SerializedName("subtitle")
        val subtitle: String?,

        @SerializedName("style")
        val style: Style?,

        @SerializedName("backgroundColor")
        val backgroundColor: String?

    ) : Parcelable {

        /**
         * The SerializedName values are the wire strings, so a constant can be renamed only if its
         * annotation keeps the old value.
         */
        @Parcelize
        enum class Style : Parcelable, SafeEnum {

            @SerializedName("LargeRegular") LargeRegular,

            @SerializedName("LargeCentered") LargeCentered,

            @SerializedName("MediumRegular") MediumRegular,

            @SerializedName("MediumCentered") MediumCentered,

            /**
             * Marked as SafeEnum's fallback member for style strings not listed above.
             */
            @SafeEnum.UnknownMember Unknown
        }
    }

    @SealedClassSerializable
    @SerializedClassName
    sealed class Component: ContentModelData(), Parcelable {

        @Parcelize
        data class WalletOverview(

            @SerializedName("totalOfferAmount")
            val totalOfferAmount: String

        ): Component()

        @Parcelize
        data class Unknown(

            @TypeParceler<JsonElement, JsonElementParceler>()
            val value: JsonElement

        ): Component()
    }
}
