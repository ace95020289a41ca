/*
 * Request bodies for confirmation details, as a sealed hierarchy with two variants that each carry
 * the booking token under JSON key token.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ConfirmationDetailsRequest {

    @SerializedClassName
    data class PollConfirmationDetails(
        @SerializedName("token") val token: String,
    ) : ConfirmationDetailsRequest()

    /**
     * Scheduling variant: paymentId is nullable, while chosenAncillaries is always required.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("token") val token: String,
        @SerializedName("paymentId") val paymentId: String?,
        @SerializedName("chosenAncillaries") val chosenAncillaries: ChosenAncillaries
    ) : ConfirmationDetailsRequest()
}
