/*
 * Gender as read and written by Gson, with JSON codes F and M; NONE carries SafeEnum's
 * unknown-member marker.
 */
package com.eldevan.mountainview.lodging.traveler.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Gender : SafeEnum {
    @SerializedName("F") FEMALE,
    @SerializedName("M") MALE,
    @SafeEnum.UnknownMember NONE
}
