/*
 * Keeps the flight search inputs in separate state flows and combines them into a
 * UserSelection.Flight stream. Route, dates and passengers start null and are replaced whole. The
 * multi-city leg list is edited by copying it, changing the copy and assigning it back, since only
 * a newly assigned value makes the StateFlow emit.
 */
package com.eldevan.mountainview.launch

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.launch.singlePageLaunch.manager.search.FlightUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.UserSelection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class FlightUserSelectionProviderImpl : FlightUserSelectionProvider {
    private val route = MutableStateFlow<Route?>(null)
    override fun setRoute(route: Route) {
        this.route.value = route
    }

    private val travelDates = MutableStateFlow<TravelDates?>(null)
    override fun setTravelDates(travelDates: TravelDates) {
        this.travelDates.value = travelDates
    }

    private val passengers = MutableStateFlow<TravelersCount?>(null)
    override fun setPassengers(passengers: TravelersCount) {
        this.passengers.value = passengers
    }

    /**
     * Starts with the default legs, not null.
     */
    private val multiCityRoutes = MutableStateFlow(MultiCityRoute.startingEntries())
    override fun addMultiCityRoute() {
        multiCityRoutes.value.toMutableList()
            .apply {
                // A new leg starts where the previous one ends
                add(
                    this.lastOrNull()?.let {
                        // After a leg from A to B, the new leg starts at B; with no legs, a plain
                        // MultiCityRoute.empty() is added.
                        MultiCityRoute.empty().copy(origin = it.destination, originString = it.destinationString)
                    } ?: MultiCityRoute.empty()
                )
            }
            .also {
                multiCityRoutes.value  = it
            }
    }

    override fun removeMultiCityRouteAt(entry: Int) {
        multiCityRoutes.value.toMutableList()
            .apply {
                // An index at or past the end skips the edit; the equal copy assigned afterwards
                // causes no emission.
                if (entry >= size) return@apply
                removeAt(entry)
            }
            .also {
                multiCityRoutes.value  = it
            }
    }

    override fun swapMultiCityRouteAt(entry: Int) {
        // Swaps one leg's origin and destination along with their strings, so A to B becomes B to
        // A.
        multiCityRoutes.value.toMutableList().apply {
            if (entry >= size) return@apply
            val route = get(entry)
            set(
                entry, route.copy(
                    origin = route.destination,
                    originString = route.destinationString,
                    destination = route.origin,
                    destinationString = route.originString
                )
            )
        }.also {
            multiCityRoutes.value  = it
        }
    }

    /**
     * Replaces one leg whole with the given route.
     */
    override fun updateMultiCityRouteAt(
        entry: Int,
        route: MultiCityRoute
    ) {
        multiCityRoutes.value.toMutableList()
            .apply {
                if (entry >= size) return@apply
                set(entry, route)
            }
            .also {
                multiCityRoutes.value  = it
            }
    }

    /**
     * Emits a new Flight on any input change, passing unset fields through as null.
     */
    override val userSelection: Flow<UserSelection> =
        combine(route, travelDates, passengers, multiCityRoutes) { route, dates, passengers, multiCityRoutes ->
            UserSelection.Flight(route, dates, passengers, multiCityRoutes)
        }
}
