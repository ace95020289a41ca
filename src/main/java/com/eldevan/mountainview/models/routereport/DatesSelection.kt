package com.eldevan.mountainview.models.routereport

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize

/**
 * An absolute date selection holds fixed stay dates.
 * A relative date selection is an offset from today with a length of stay.
 */
@SerializedClassName
@SealedClassSerializable
sealed class DatesSelection: Parcelable {
    /**
     * Only the SerializedName key reaches JSON; renaming the property leaves the payload
     * unchanged.
     */
    @SerializedClassName
    @Parcelize
    data class Absolute(@SerializedName("dates") val dates: StayDates) : DatesSelection()

    /**
     * No range check here, so a negative todayOffset or zero lengthOfStay is stored as given.
     */
    @SerializedClassName
    @Parcelize
    data class Relative(
        @SerializedName("todayOffset") val todayOffset: Int,
        @SerializedName("lengthOfStay") val lengthOfStay: Int,
    ) : DatesSelection()

}
