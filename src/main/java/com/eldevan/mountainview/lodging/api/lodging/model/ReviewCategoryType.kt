/*
 * Enumerates the review categories read from JSON by serialized name, with Unknown carrying the
 * UnknownMember mark.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class ReviewCategoryType : SafeEnum {

    @SerializedName("Location")
    Location,
    @SerializedName("Cleanliness")
    Cleanliness,
    @SerializedName("Service")
    Service,
    @SerializedName("Value")
    Value,
    /**
     * Unlike the others, this JSON name contains a space, so SleepQuality matches only the exact
     * string "Sleep Quality".
     */
    @SerializedName("Sleep Quality")
    SleepQuality,
    @SerializedName("Rooms")
    Rooms,
    @UnknownMember Unknown,
}
