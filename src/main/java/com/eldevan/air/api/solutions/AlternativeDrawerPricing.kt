/*
 * Holds alternative fare pricing data that Gson reads from JSON by the keys in each SerializedName
 * and that Parcelize lets Android components pass as Parcelable. The classes nest like the JSON: a
 * pricing may carry an upsell takeover, which holds rows, each pairing a property with a list of
 * values that are either text or an icon.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The nullable fields may be null or absent in the JSON, while trackingProperties stays raw JSON
 * and needs JsonElementParceler because JsonElement is not Parcelable.
 */
@Parcelize
data class AlternativeDrawerPricing(
    @SerializedName("fareId") val fareId: String,
    @SerializedName("fareBadge") val fareBadge: String?,
    @SerializedName("pricingDifference") val pricingDifference: String,
    @SerializedName("upsellTakeover") val upsellTakeover: UpsellTakeover?,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>
    val trackingProperties: JsonElement?,
) : Parcelable {

    /**
     * Two properties differ from their JSON keys: rows reads selectedRows and upsellFareId reads
     * upsellFare, so a renamed key must change the annotation.
     */
    @Parcelize
    data class UpsellTakeover(
        @SerializedName("headerMessage") val headerMessage: String,
        @SerializedName("selectedFareClass") val selectedFareClass: String,
        @SerializedName("nextFareClass") val nextFareClass: String,
        @SerializedName("selectedRows") val rows: List<Row>,
        @SerializedName("upsellFare") val upsellFareId: String,
        @SerializedName("upgradeCta") val upgradeCta: String,
        @SerializedName("cancelCta") val cancelCta: String,
        @SerializedName("trackingProperties")
        @TypeParceler<JsonElement?, JsonElementParceler>
        val trackingProperties: JsonElement?,
    ) : Parcelable {

        @SerializedClassName
        @Parcelize
        data class Row(
            @SerializedName("property") val property: Property,
            @SerializedName("values") val values: List<Value>
        ) : Parcelable {

            @SerializedClassName
            @Parcelize
            data class Property(
                @SerializedName("message") val message: String,
                @SerializedName("illustration") val illustration: Illustration,
            ) : Parcelable

            /**
             * Because Value is sealed, a when over it needs only the Text and Icon branches.
             */
            @SealedClassSerializable
            @SerializedClassName
            sealed class Value : Parcelable {
                @SerializedClassName
                @Parcelize
                data class Text(
                    @SerializedName("value") val value: String
                ) : Value()

                /**
                 * The fully qualified type keeps the level0 Icon apart from this nested Icon
                 * class, whose name would otherwise shadow it.
                 */
                @SerializedClassName
                @Parcelize
                data class Icon(
                    @SerializedName("value") val value: com.eldevan.hopper_ui.api.level0.Icon
                ) : Value()
            }
        }
    }
}
