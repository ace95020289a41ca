/*
 * Defines a sealed trip grouping that can be passed as a Parcelable and is tagged for
 * serialization by class name; its date variant pairs a route with a departure date and an
 * optional return date.
 */
package com.eldevan.air.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.route.Route
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@SerializedClassName
@SealedClassSerializable
sealed class TripGrouping : Parcelable {


    /**
     * Parcelize generates the parceling code here rather than on the sealed parent, and only
     * returnDate may be null.
     */
    @SerializedClassName
    @Parcelize
    data class DateGrouping(
        @SerializedName("route") val route: Route,
        @SerializedName("departureDate") val departureDate: LocalDate,
        @SerializedName("returnDate") val returnDate: LocalDate?,
    ) : TripGrouping()
}
