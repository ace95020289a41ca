/*
 * Gson maps the JSON strings "ScheduleProduct" and "Poll" to the request-state constants through
 * @SerializedName.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppQuoteRequestState : SafeEnum {
    @SerializedName("ScheduleProduct") SCHEDULE_PRODUCT,
    @SerializedName("Poll") POLL,

    /**
     * Carries SafeEnum's unknown-member marker and has no JSON name of its own.
     */
    @SafeEnum.UnknownMember UNKNOWN
}
