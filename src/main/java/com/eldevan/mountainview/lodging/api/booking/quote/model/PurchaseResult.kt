/*
 * Gson reads a purchase reply holding an optional reservation value and a nullable response state.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

data class PurchaseResult(
    @SerializedName("value") val value: ShareableReservation?,
    @SerializedName("Response") val Response: ResponseState?,
) {

    enum class ResponseState: SafeEnum {
        Pending,
        Success,
        Failed,
        @SafeEnum.UnknownMember UNKNOWN
    }

}
