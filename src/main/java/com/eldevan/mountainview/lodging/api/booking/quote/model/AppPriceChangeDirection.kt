/*
 * Gson maps the JSON strings "Increase" and "Decrease" to the first two constants through
 * @SerializedName.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppPriceChangeDirection : SafeEnum {
    @SerializedName("Increase") INCREASE,
    @SerializedName("Decrease") DECREASE,

    /**
     * Carries SafeEnum's unknown-member marker and has no JSON name of its own.
     */
    @SafeEnum.UnknownMember UNKNOWN
}
