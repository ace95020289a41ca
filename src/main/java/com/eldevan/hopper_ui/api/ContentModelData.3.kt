package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level3.RemoteUILink
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Every level is sealed, so a when over ContentModelData, Component or HomeScreenTakeover can be
 * exhaustive without an else branch.
 */
@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

    @SealedClassSerializable
    @SerializedClassName
    sealed class Component : ContentModelData(), Parcelable {

        @Parcelize
        @SerializedClassName
        data class InformationCardButton(
            @SerializedName("text") val text: String,
        ) : Component()

        /**
         * Each takeover is both a Component and a TakeoverData, so it supplies uniqueId and
         * trackingProperties as overrides.
         */
        @SealedClassSerializable
        @SerializedClassName
        sealed class HomeScreenTakeover : Component(), Parcelable, TakeoverData {

            // Tracking properties are parcelled through JsonElementParceler.
            @Parcelize
            @SerializedClassName
            @TypeParceler<JsonElement?, JsonElementParceler>()
            data class RemoteUI(
                @SerializedName("uniqueId") override val uniqueId: String,
                @SerializedName("link") val link: RemoteUILink,
                @SerializedName("trackingProperties") override val trackingProperties: JsonElement?,
                @SerializedName("alwaysShow") val alwaysShow: Boolean?,
                @SerializedName("variantId") val variantId: String?,
            ) : HomeScreenTakeover()

        }

        @Parcelize
        @SerializedClassName
        data class FlatAnnouncementBanner(
            @SerializedName("uniqueId") val uniqueId: String,
            @SerializedName("title") val title: String?,
            @SerializedName("message") val message: String?,
            @SerializedName("ctaMessage") val ctaMessage: String?,
            @SerializedName("icon") val icon: Icon?,
            @SerializedName("accessory") val accessory: Accessory,
            @SerializedName("tintColor") val tintColor: String,
        ) : Component() {

            /**
             * Unknown has no serialized name of its own; it is the member flagged for SafeEnum,
             * kept apart from the three wire values none, dismiss and info.
             */
            enum class Accessory : SafeEnum {
                @SerializedName("none") None,
                @SerializedName("dismiss") Dismiss,
                @SerializedName("info") Info,
                @SafeEnum.UnknownMember Unknown,
            }
        }

    }

}
