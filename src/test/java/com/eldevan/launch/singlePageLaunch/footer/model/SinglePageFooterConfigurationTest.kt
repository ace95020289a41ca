/*
 * Builds BookingDetails around a one-slice itinerary from JFK to CDG and reads the template
 * variables SinglePageFooterConfiguration derives from it. Each variable is read as a JSON string,
 * and the four checks tie the origin and destination names and codes to the two Places of the
 * route.
 */
package com.eldevan.launch.singlePageLaunch.footer.model

import com.eldevan.air.models.Airline
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.selfserve.BookingDetails
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The footer's template variables for a booked flight's outbound leg.
 */
class SinglePageFooterConfigurationTest {

    @Test
    fun outboundLegGivesItsAirportNamesAndCodes() {
        val departure = LocalDateTime(2030, 5, 1, 9, 0)
        val route = Route(Place("airport", "JFK", "New York"), Place("airport", "CDG", "Paris"))
        // Only the route feeds these checks; the times, airline and other arguments just complete
        // the constructor.
        val slice = Slice(Slice.Id("s1"), route, departure, departure.plusHours(8), 0, Airline("Air", "AA"), 1, "8h", 0, null, null)
        val booking = BookingDetails(
            Itinerary(Itinerary.Id("i1"), listOf(slice), false), emptyList(), BookingDetails.Reference("PNR1"),
            null, false, null, null, null, false, null, null, null, null, null, null, null, null
        )

        val variables = SinglePageFooterConfiguration(booking).variables

        assertEquals("New York", variables["originName"].asString)
        assertEquals("JFK", variables["originAirportCode"].asString)
        assertEquals("Paris", variables["destinationName"].asString)
        assertEquals("CDG", variables["destinationAirportCode"].asString)
    }
}
