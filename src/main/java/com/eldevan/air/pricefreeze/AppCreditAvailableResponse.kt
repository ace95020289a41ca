/*
 * Models the app-credit reply as a sealed hierarchy: AppCredit carries the credit figures as
 * strings plus optional raw tracking JSON, CreditNotAvailable marks the no-credit case, and
 * Unknown keeps any unrecognized payload. The type adapter in the same package chooses among them
 * by a tag.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class AppCreditAvailableResponse {

    @Parcelize
    @SerializedClassName
    data class AppCredit(@SerializedName("fareLockDeposit") val fareLockDeposit: String,
                         @SerializedName("priceDropCredit") val priceDropCredit: String,
                         @SerializedName("total") val total: String,
                         @TypeParceler<JsonElement?, JsonElementParceler> @SerializedName("trackingProperties") val trackingProperties: JsonElement?): AppCreditAvailableResponse(), Parcelable


    /**
     * A singleton, so reading always yields this same instance.
     */
    @SerializedClassName
    object CreditNotAvailable: AppCreditAvailableResponse()

    /**
     * Holds the whole raw JSON when the tag matches no known name, so writing can emit it again
     * unchanged.
     */
    data class Unknown(val value: JsonElement) : AppCreditAvailableResponse()
}
