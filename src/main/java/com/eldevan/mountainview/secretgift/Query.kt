/*
 * Models the search a secret gift flow can carry: either Empty for no search, or an Air search
 * with an airport code, one-way or round-trip dates and lodging guest counts. Every type is
 * Serializable, which SecretGiftTrigger needs because it holds a Query.
 */
package com.eldevan.mountainview.secretgift

import java.io.Serializable

import org.joda.time.LocalDate

sealed class Query : Serializable {

    object Empty : Query()

    data class Air(
        val airportCode: String,
        val dates: TravelDates,
        val lodgingGuestCount: LodgingGuestCount
    ) : Query() {

        sealed class TravelDates : Serializable {
            abstract val startDay: LocalDate

            data class OneWayDates(override val startDay: LocalDate) : TravelDates()
            data class RoundTripDates(override val startDay: LocalDate, val endDay: LocalDate) : TravelDates()
        }

        data class LodgingGuestCount(
            val adults: Int,
            val children: Int,
            val isPetFriendly: Boolean
        ) : Serializable
    }
}
