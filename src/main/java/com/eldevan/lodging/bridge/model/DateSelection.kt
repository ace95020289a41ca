package com.eldevan.lodging.bridge.model

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Represent date selection for bridges mode (flights and hotels)
 */
sealed class DateSelection : Serializable {
    abstract val from: LocalDate

    data class OneWay(override val from: LocalDate) : DateSelection(), Serializable
    /**
     * until is not checked against from; equal dates still give a one-night travel range.
     */
    data class RoundTrip(
        override val from: LocalDate,
        val until: LocalDate
    ) : DateSelection(), Serializable

    /**
     * One-way selections have no end date, so they give no StayDates; getTravelDates gives them a
     * three-night default instead.
     */
    fun getStayDates(): StayDates? = when (this) {
        is OneWay -> null
        is RoundTrip -> StayDates(from, until)
    }

    // One way selections get a default stay of 3 nights; same-day round trips get 1 night
    fun getTravelDates(): TravelDates = when (this) {
        is OneWay -> TravelDates(
            from,
            from.plusDays(3)
        )
        is RoundTrip -> TravelDates(
            from,
            if (from.isEqual(until)) from.plusDays(1) else until
        )
    }
}
