/*
 * Names required data kinds read from JSON strings by SerializedName; Unknown alone has no JSON
 * name and carries SafeEnum's UnknownMember tag.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RequiredData : SafeEnum, Parcelable {

    @SerializedName("Nationality") Nationality,
    @SerializedName("Passport") Passport,
    @SerializedName("NationalId") NationalId,

    @SafeEnum.UnknownMember Unknown;

}
