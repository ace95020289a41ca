package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

    @SealedClassSerializable
    @SerializedClassName
    sealed class Component : ContentModelData() {

        @SerializedClassName
        @Parcelize
        data class InformationTakeover(
            @SerializedName("uniqueId")
            override val uniqueId: String?,
            @SerializedName("title")
            val title: String,
            @SerializedName("subtitle")
            val subtitle: String,
            @SerializedName("illustration")
            val illustration: Illustration,
            @SerializedName("items")
            val items: List<ItemizedInformation>,
            @SerializedName("primaryCTA")
            val primaryCTA: PossiblyTapable.Tapable.WithAction<TakeoverButton, Action>?,
            @SerializedName("dismissText")
            val dismissText: String?,
            @SerializedName("trackingProperties")
            @TypeParceler<JsonElement?, JsonElementParceler>
            override val trackingProperties: JsonElement?,
        ) : Component(), TakeoverData

        @SerializedClassName
        @Parcelize
        data class ItemizedInformation(
            @SerializedName("icon")
            val icon: Icon?,
            @SerializedName("title")
            val title: String,
        ) : Component()

        /**
         * Unlike InformationTakeover, primaryCTA here is plain text with no action attached.
         */
        @SerializedClassName
        @Parcelize
        data class OneScreenGradientIllustratedCTAFooter(
            @SerializedName("gradientTopColor")
            val gradientTopColor: String,
            @SerializedName("gradientBottomColor")
            val gradientBottomColor: String,
            @SerializedName("bottomIllustration")
            val bottomIllustration: Illustration,
            @SerializedName("title")
            val title: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("primaryCTA")
            val primaryCTA: String?,
        ) : Component()

    }
}
