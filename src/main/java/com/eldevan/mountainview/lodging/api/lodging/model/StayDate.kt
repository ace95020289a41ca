/*
 * Holds an optional check-in and check-out date pair that Gson reads from JSON and Android can
 * pass as a Parcelable.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class StayDate(
    @SerializedName("checkIn")
    val checkIn: LocalDate?,

    @SerializedName("checkOut")
    val checkOut: LocalDate?
): Parcelable
