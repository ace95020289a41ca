/*
 * Models the four replies a cart purchase can return as a sealed hierarchy, so a `when` over
 * PurchaseCartResponse can cover every case. Each variant's JSON keys come from its SerializedName
 * strings, so renaming a Kotlin property leaves the wire key unchanged.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PurchaseCartResponse {
    /**
     * Holds two identifiers, each wrapped in StringValue rather than a plain String.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("fulfillmentSessionId") val fulfillmentSessionId: StringValue
    ) : PurchaseCartResponse()

    @SerializedClassName
    data class PollUserActionRequired(
        @SerializedName("action") val action: UserActionResult
    ) : PurchaseCartResponse()

    /**
     * A false isComplete is still a valid reply of this variant.
     */
    @SerializedClassName
    data class UserActionCompleted(
        @SerializedName("isComplete") val isComplete: Boolean
    ) : PurchaseCartResponse()

    @SerializedClassName
    data class PollPurchaseResult(
        @SerializedName("purchaseResult") val purchaseResult: PurchaseResult
    ) : PurchaseCartResponse()
}
