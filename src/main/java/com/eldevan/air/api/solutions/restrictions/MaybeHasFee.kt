/*
 * Says whether something carries a fee: HasFee wraps pricing, NoFee only a message; being sealed,
 * a when needs just these two cases.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SealedClassSerializable
@SerializedClassName
sealed class MaybeHasFee : Parcelable {

    @Parcelize
    @SerializedClassName
    data class HasFee(
        @SerializedName("restrictionPricing")
        val restrictionPricing: RestrictionPricing
    ) : MaybeHasFee()

    @Parcelize
    @SerializedClassName
    data class NoFee(
        @SerializedName("message")
        val message: String
    ) : MaybeHasFee()
}
