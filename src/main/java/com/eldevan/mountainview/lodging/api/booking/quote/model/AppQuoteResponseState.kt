/*
 * Gson maps the response states "Schedule" and "Poll" to constants through @SerializedName.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppQuoteResponseState : SafeEnum {
    @SerializedName("Schedule") SCHEDULE,
    @SerializedName("Poll") POLL,

    /**
     * Carries SafeEnum's unknown-member marker and has no JSON name of its own.
     */
    @SafeEnum.UnknownMember UNKNOWN
}
