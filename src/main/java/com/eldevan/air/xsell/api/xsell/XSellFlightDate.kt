/*
 * Carries a calendar date as separate year, month and day numbers for Gson, built from a Joda
 * LocalDate.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class XSellFlightDate(
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("day")
    val day: Int
) {
    companion object {
        /**
         * The month comes from monthOfYear, which runs from 1 to 12 and is not zero-based.
         */
        fun fromLocalDateTime(dateTime: org.joda.time.LocalDate): XSellFlightDate =
            XSellFlightDate(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth)
    }
}
