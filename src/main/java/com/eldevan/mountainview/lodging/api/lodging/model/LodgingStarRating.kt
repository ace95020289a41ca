/*
 * Reads the star rating string from JSON into a constant and converts it to a whole star count
 * through toInt.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class LodgingStarRating : SafeEnum {
    @SerializedName("NotAvailable")
    NOT_AVAILABLE,
    @SerializedName("One")
    ONE,
    @SerializedName("Two")
    TWO,
    @SerializedName("Three")
    THREE,
    @SerializedName("Four")
    FOUR,
    @SerializedName("Five")
    FIVE,
    @UnknownMember UNKNOWN
    ;

    fun toInt(): Int? =
        when (this) {
            // Only ONE to FIVE give a number (FOUR gives 4, for example), while NOT_AVAILABLE and
            // UNKNOWN fall to else and give null.
            ONE -> 1
            TWO -> 2
            THREE -> 3
            FOUR -> 4
            FIVE -> 5
            else -> null
        }
}
