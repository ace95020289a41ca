/*
 * Defines the two request shapes for the confirmation-details cart step. Schedule sends payment,
 * ancillary, postal and quote data, and PollConfirmationDetails sends only the quote pair. Both
 * subtypes carry quoteId and quoteSessionId as StringValue fields.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ConfirmationDetailsCartRequest {
    /**
     * paymentId and postalCode are nullable, so a schedule can be built without them, while
     * chosenAncillaries and both quote ids must be present.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("paymentId") val paymentId: String?,
        @SerializedName("chosenAncillaries") val chosenAncillaries: ChosenAncillaries,
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue,
        @SerializedName("postalCode") val postalCode: String?
    ) : ConfirmationDetailsCartRequest()

    @SerializedClassName
    data class PollConfirmationDetails(
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue
        ) : ConfirmationDetailsCartRequest()
}
