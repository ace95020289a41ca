/*
 * Responses paired with the request variants: polling returns its details, while scheduling
 * returns a singleton object with no payload.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ConfirmationDetailsResult {
    @SerializedClassName
    data class PollConfirmationDetails(
        val details: PollConfirmationDetailsResult
    ) : ConfirmationDetailsResult()

    @SerializedClassName
    object Schedule : ConfirmationDetailsResult()
}
