/*
 * Models the three outcomes of polling for confirmation details. Each case also implements the
 * matching LegacyPolling case, so generic polling code can handle it, and the annotations let the
 * sealed type serialize by case name.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class PollConfirmationDetailsResult : LegacyPolling<ConfirmationDetails> {

    /**
     * Has no payload, so one shared instance stands for every pending poll.
     */
    @SerializedClassName
    object Pending : PollConfirmationDetailsResult(), LegacyPolling.Pending<ConfirmationDetails>

    @SerializedClassName
    data class Failed(
        @SerializedName("error") override val error: PollingError
    ) : PollConfirmationDetailsResult(), LegacyPolling.Failed<ConfirmationDetails>

    @SerializedClassName
    data class Success(
        @SerializedName("value") override val value: ConfirmationDetails
    ) : PollConfirmationDetailsResult(), LegacyPolling.Success<ConfirmationDetails>
}
