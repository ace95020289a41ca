/*
 * Holds an immutable snapshot of the search form values for four tabs: hotels, flights, cars and
 * homes. Each tab has its own nested data class, and DEFAULT supplies the starting values. Because
 * these are data classes, one tab can be changed through copy while the other three stay the same.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates as HomesTravelDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * A holder of the search form content of each tab: hotels, flights, cars and homes.
 */
data class TabsContent(
    val hotels: HotelsTabContent,
    val flights: FlightsTabContent,
    val cars: CarsTabContent,
    val homes: HomesTabContent
) {

    companion object {
        /**
         * DEFAULT is built once, when the companion is first initialized. The car dates are
         * therefore tied to that day: if it is day D, pick-up is D+1 at 10:00 and drop-off is D+2
         * at 10:00. Locations, route and flight dates start as null, and homes start with two
         * adults, no children and not pet-friendly.
         */
        val DEFAULT = TabsContent(
            hotels =
            HotelsTabContent(
                location = null,
                dates = TravelDates.TomorrowPlusOneDay,
                lodgingSearchCriteria = LodgingSearchCriteria.default
            ),
            flights =
            FlightsTabContent(
                route = null,
                travelDates = null,
                passengers = TravelersCount(),
                tripFilter = TripFilter(
                    layoverFilter = null,
                    fareFilter = null
                )
            ),
            cars =
            CarsTabContent(
                pickUpLocation = null,
                dropOffLocation = null,
                isSameDropOff  = true,
                pickUpTime = LocalTime.MIDNIGHT.withHourOfDay(10).withMinuteOfHour(0),
                dropOffTime = LocalTime.MIDNIGHT.withHourOfDay(10).withMinuteOfHour(0),
                pickUpDate = LocalDate().plusDays(1), // tomorrow
                dropOffDate = LocalDate().plusDays(2), // t + 1 day
                driverAge = 25
            ),
            homes =
            HomesTabContent(
                location = null,
                dates = HomesTravelDates.TomorrowPlusOneDay,
                guests = HomesGuests(adults = 2, children = 0, isPetFriendly = false),
            )
        )
    }

    /**
     * The location stays null until one is chosen, while dates and criteria always hold a value.
     */
    data class HotelsTabContent(
        val location: LocationWithType?,
        val dates: TravelDates,
        val lodgingSearchCriteria: LodgingSearchCriteria
    )

    /**
     * Uses the homes package's LocationWithType and TravelDates, written with full names because
     * the lodging types imported above share the same simple names.
     */
    data class HomesTabContent(
        val location: com.eldevan.mountainview.homes.model.autocomplete.LocationWithType?,
        val dates: com.eldevan.mountainview.homes.model.search.TravelDates,
        val guests: HomesGuests
    )

    /**
     * multiCityRoutes has a default value, so DEFAULT leaves it out and gets
     * MultiCityRoute.startingEntries().
     */
    data class FlightsTabContent(
        val route: Route?,
        val travelDates: com.eldevan.air.models.TravelDates?,
        val passengers: TravelersCount,
        val tripFilter: TripFilter,
        val multiCityRoutes: List<MultiCityRoute> = MultiCityRoute.startingEntries()
    )

    /**
     * Times and dates are stored in separate fields, so a pick-up or drop-off moment is the pair
     * of a LocalDate and a LocalTime.
     */
    data class CarsTabContent(
        val pickUpLocation: AvailabilitySearchParams.LocationId?,
        val dropOffLocation: AvailabilitySearchParams.LocationId?,
        val isSameDropOff: Boolean,
        val pickUpTime: LocalTime,
        val dropOffTime: LocalTime,
        val pickUpDate: LocalDate,
        val dropOffDate: LocalDate,
        val driverAge: Int,
    )
}
