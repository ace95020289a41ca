/*
 * Models a cancellation policy read from JSON, whose refundableType field is a sealed
 * RefundableType with fixed refundable and non-refundable cases, a coverage-percentage case and a
 * fallback that keeps the raw JSON.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Only perNightRefund and taxExclusiveRefund are nullable, and this class itself is not
 * Parcelable.
 */
data class AppCancellationPolicy(
    @SerializedName("refundableType") val appRefundableType: RefundableType,
    @SerializedName("refundable") val refundable: Boolean,
    @SerializedName("fullyRefundable") val fullyRefundable: Boolean,
    @SerializedName("primaryText") val primaryText: String,
    @SerializedName("secondaryText") val secondaryText: String,
    @SerializedName("shortDescription") val shortDescription: String,
    @SerializedName("title") val title: String,
    @SerializedName("perNightRefund") val perNightRefund: String?,
    @SerializedName("taxExclusiveRefund") val taxExclusiveRefund: String?
) {

    /**
     * Of these subclasses only Unknown is Parcelable, writing its JsonElement through
     * JsonElementParceler.
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class RefundableType {
        /**
         * Refundable and NonRefundable hold no fields and are not data classes, so two instances
         * compare equal only when they are the same object.
         */
        @SerializedClassName
        class Refundable : RefundableType()

        @SerializedClassName
        class NonRefundable : RefundableType()

        @SerializedClassName
        data class CFAR(
            @SerializedName("coveragePercentage") val coveragePercentage: String,
            @SerializedName("description") val description: String
        ) : RefundableType()

        /** Fallback for refundable types this client does not know; keeps the raw JSON. */
        @Parcelize
        data class Unknown(
            @TypeParceler<JsonElement, JsonElementParceler>
            val value: JsonElement
        ) : RefundableType(), Parcelable
    }
}
