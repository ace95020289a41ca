/*
 * Like Gender, but a third JSON code, X, maps to UNSPECIFIED; NONE is SafeEnum's unknown member.
 */
package com.eldevan.mountainview.lodging.traveler.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class InclusiveGender : SafeEnum {
    @SerializedName("F") FEMALE,
    @SerializedName("M") MALE,
    @SerializedName("X") UNSPECIFIED,
    @SafeEnum.UnknownMember NONE
}
