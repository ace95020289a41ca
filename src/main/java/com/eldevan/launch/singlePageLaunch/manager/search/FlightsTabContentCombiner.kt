/*
 * Combines a user flight selection with an optional recent flight search field by field: the
 * user's value wins, then the recent search, then the defaults. Callers must pass a
 * UserSelection.Flight first and an Option of a route, dates and travelers triple second.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.utils.Option

import io.reactivex.functions.BiFunction

import kotlin.Triple

/**
 * Merges the user's flight selection with the most recent flight search, falling back to the defaults.
 */
class FlightsTabContentCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(flightsState: T1, recentSearchFlightTabContent: T2): R {
        // An empty Option takes route, dates and passengers from the default flights content.
        val (route: Route?, travelDates: TravelDates?, passengers: TravelersCount?) = with(recentSearchFlightTabContent as Option<Triple<Route?, TravelDates?, TravelersCount?>>) {
            value ?: with(TabsContent.DEFAULT.flights) {
                Triple(route, travelDates, passengers)
            }
        }

        with(flightsState as UserSelection.Flight) {
            // The trip filter is always reset to empty, and multi-city routes come only from the
            // user selection.
            return TabsContent.FlightsTabContent(
                this.route ?: route,
                this.travelDates ?: travelDates,
                this.passengers ?: passengers ?: TabsContent.DEFAULT.flights.passengers,
                TripFilter(null, null),
                multiCityRoutes
            ) as R
        }
    }
}
