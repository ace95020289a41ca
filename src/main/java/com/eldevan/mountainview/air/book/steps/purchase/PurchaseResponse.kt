/*
 * Represents what a purchase step can report, as a sealed type whose subclasses are each tagged by
 * class name for serialization: a polled purchase result, a required user action, an
 * action-completed flag, or a payload-free Schedule.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PurchaseResponse {
    @SerializedClassName
    data class PollPurchaseResult(
        @SerializedName("purchaseResult") val purchaseResult: PurchaseResult
    ) : PurchaseResponse()

    @SerializedClassName
    data class PollUserActionRequired(@SerializedName("action") val action: UserActionResult) : PurchaseResponse()

    @SerializedClassName
    data class UserActionCompleted(
        @SerializedName("isComplete") val isComplete: Boolean
    ) : PurchaseResponse()

    /**
     * Schedule is a singleton, so every Schedule value is the same instance and carries no data.
     */
    @SerializedClassName
    object Schedule : PurchaseResponse()
}
