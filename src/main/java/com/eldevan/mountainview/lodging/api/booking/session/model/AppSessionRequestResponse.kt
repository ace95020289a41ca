/*
 * Session request/response kind that Gson maps to the JSON strings "Open" and "Close", plus
 * UNKNOWN.
 */
package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppSessionRequestResponse : SafeEnum {
    @SerializedName("Open")
    OPEN,

    @SerializedName("Close")
    CLOSE,

    @SafeEnum.UnknownMember
    UNKNOWN
}
