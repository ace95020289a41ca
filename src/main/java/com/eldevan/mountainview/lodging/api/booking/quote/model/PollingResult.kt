/*
 * Shared contract for poll replies: each one reports a single PollingResponse that callers can
 * branch on.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

interface PollingResult {
    enum class PollingResponse: SafeEnum {
        @SerializedName("Success") SUCCESS,
        @SerializedName("Pending") PENDING,
        @SerializedName("Failed") FAILED,
        /**
         * UNKNOWN has no SerializedName; SafeEnum.UnknownMember marks it instead.
         */
        @SafeEnum.UnknownMember UNKNOWN,
    }

    fun getPollStatus(): PollingResponse
}
