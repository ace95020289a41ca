/*
 * Models the result of each confirmation-details cart request kind. Schedule carries the quote
 * identifiers as StringValue fields, and PollConfirmationDetails wraps a
 * PollConfirmationDetailsResult.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ConfirmationDetailsCartResult {
    @SerializedClassName
    data class Schedule(
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue
    ) : ConfirmationDetailsCartResult()

    /**
     * Unlike Schedule's fields, details has no SerializedName annotation, so its serialized key is
     * not pinned here.
     */
    @SerializedClassName
    data class PollConfirmationDetails(val details: PollConfirmationDetailsResult) :
        ConfirmationDetailsCartResult()
}
