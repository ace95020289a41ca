/*
 * Lists the deal types the JSON names, Pro and Free, plus an Unknown member tagged for SafeEnum.
 */
package com.eldevan.air.api.solutions

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class DealType : SafeEnum {
    @SerializedName("Pro") Pro,
    @SerializedName("Free") Free,
    @SafeEnum.UnknownMember Unknown
}
