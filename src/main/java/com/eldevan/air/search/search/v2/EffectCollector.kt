/*
 * Turns each view-model effect into UI work: finishing the activity, hiding the keyboard, calling
 * the coordinator or multi-city coordinator, and reporting to the tracker. emit only launches a
 * coroutine on the fragment's lifecycleScope with launchWhenResumed and then returns, so the
 * handling runs later and only while the fragment is resumed, and the flow does not wait for it to
 * finish. The fragment supplies tracker, coordinator, mcCoordinator and searchFilterTracker, and
 * these must be usable by the time a resumed coroutine runs. An effect that no branch matches
 * throws NoWhenBranchMatchedException inside that coroutine.
 */
package com.eldevan.air.search.search.v2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.androidktx.hideSoftKeyboard
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that handles effects from the view model.
 */
class EffectCollector(private val fragment: AirLocationSearchFragment): FlowCollector<AirLocationSearchEffect> {
    override suspend fun emit(value: AirLocationSearchEffect) {
        fragment.lifecycleScope.launchWhenResumed {
            when {
                // Ends the whole host activity, not just this fragment.
                value is AirLocationSearchEffect.Exit -> fragment.requireActivity().finish()
                // This effect is matched by equality rather than by type, unlike most branches.
                value == AirLocationSearchEffect.OpenPaxSelection -> {
                    fragment.tracker.trackPaxSelectionTapped()

                    // Hide the keyboard before opening the passengers selection
                    fragment.activity?.let { it.hideSoftKeyboard() }

                    fragment.coordinator.showTravelersCountSelection()
                }
                value is AirLocationSearchEffect.PassengersSelected -> {
                    fragment.tracker.trackPaxSelectionCompleted(travelersCount = value.travelersCount)
                }
                value is AirLocationSearchEffect.LocationSelected -> {
                    // The keyboard is hidden and focus cleared only when closeKeyboard is set, but
                    // the suggestion is tracked either way.
                    if (value.closeKeyboard) {
                        fragment.activity?.let { it.hideSoftKeyboard() }
                        fragment.activity?.currentFocus?.clearFocus()
                    }
                    fragment.tracker.trackSuggestionSelected(value.autocompleteSearchCount, value.location.name, value.locationType)
                }
                value is AirLocationSearchEffect.RouteSelected -> {
                    // Hide the keyboard before handing the selection to the coordinator
                    fragment.activity?.let { it.hideSoftKeyboard() }

                    // The coordinator is called before tracking, so if tracking throws, the route
                    // has already been handed off.
                    fragment.coordinator.routeSelected(value.route)
                    fragment.tracker.trackRouteSelected(value.route)
                }
                value is AirLocationSearchEffect.MultiCityRoutesSelectionComplete -> {
                    // Runs the hand-off in a separate coroutine, also gated on the resumed state,
                    // instead of inline in this one.
                    fragment.lifecycleScope.launchWhenResumed {
                        fragment.mcCoordinator.multiCityRouteSelected(value.routes)
                        // Routes whose toRouteDated yields null are dropped before tracking; for
                        // example, three routes with one null result give a two-element list. Flex
                        // dates are always reported as false here.
                        fragment.tracker.trackPerformedSearch(
                            value.tripType,
                            ArrayList(value.routes.mapNotNull(MultiCityRoute::toRouteDated)),
                            nearbyDatesFlexSelected = false
                        )
                    }
                }
                value is AirLocationSearchEffect.RecentSearchSelected -> {
                    // Hide the keyboard before handing the selection to the coordinator
                    fragment.activity?.let { it.hideSoftKeyboard() }

                    // Here tracking happens before the coordinator call, the reverse of the
                    // RouteSelected branch.
                    fragment.tracker.trackRecentSearchSelected(value.route, value.travelDates, value.travelersCount)

                    // The host activity must be an AppCompatActivity; any other activity makes
                    // this cast throw ClassCastException.
                    fragment.coordinator.recentSearchSelected(
                        fragment.requireActivity() as AppCompatActivity,
                        value.route,
                        value.travelDates,
                        value.travelersCount,
                    )
                }

                // Nothing opens when index is null; otherwise the index is narrowed with toInt.
                value is AirLocationSearchEffect.OpenMultiCityDatePicker ->
                    value.index?.let {
                        fragment.mcCoordinator.showMultiCityDatePicker(
                            it.toInt(),
                            value.route,
                            value.startingDate
                        )
                    }
                value is AirLocationSearchEffect.OpenFlightPicker -> {
                    // The raw index is passed first even when it is null, while the SearchRoute
                    // gets 0 in that case; a null trip gives empty strings for every origin and
                    // destination field.
                    fragment.mcCoordinator.showFlightPicker(
                        value.index,
                        SearchRoute(
                            value.index?.toInt() ?: 0,
                            value.trip?.origin?.regionType.orEmpty(),
                            value.trip?.origin?.code.orEmpty(),
                            value.trip?.origin?.name.orEmpty(),
                            value.trip?.originString.orEmpty(),
                            value.trip?.destination?.regionType.orEmpty(),
                            value.trip?.destination?.code.orEmpty(),
                            value.trip?.destination?.name.orEmpty(),
                            value.trip?.destinationString.orEmpty()
                        ),
                        value.startingDate
                    )
                }
                value is AirLocationSearchEffect.OpenDatePicker -> fragment.mcCoordinator.showDatePickerForRoute(
                    value.route,
                    value.tripType
                )
                value is AirLocationSearchEffect.RoutesSelectionComplete -> {
                    fragment.mcCoordinator.routeSelectionCompleted(value.route, value.travelDates)
                    // Unlike the multi-city branch, no route list is tracked, and the flex flag
                    // comes from the effect.
                    fragment.tracker.trackPerformedSearch(value.tripType, null, value.nearbyDatesFlexSelected)
                }
                value is AirLocationSearchEffect.SimpleRoutesSelectionComplete -> {
                    // Hands the route to the coordinator without the keyboard hiding or tracking
                    // that RouteSelected does.
                    fragment.coordinator.routeSelected(value.route)
                }
                value is AirLocationSearchEffect.SearchTypeChanged -> {
                    fragment.tracker.trackSearchTypeChanged(value.searchType)
                }
                value == AirLocationSearchEffect.OnTapSwapRoutes -> {
                    fragment.tracker.trackRouteFlipped()
                }
                value is AirLocationSearchEffect.ScreenOpened -> fragment.tracker.trackScreenOpened(
                    value.initialOriginQuery,
                    value.initialDestinationQuery,
                    value.travelDates,
                    value.tripType,
                    value.travelersCount,
                )
                value is AirLocationSearchEffect.DirectFlightsFilterChanged -> fragment.tracker.trackDirectFlightsFilterChanged(value.isChecked)
                value is AirLocationSearchEffect.IncludeBasicFaresFilterChanged -> {
                    fragment.tracker.trackIncludeBasicFaresFilterChanged(value.isChecked)
                }
                value is AirLocationSearchEffect.FiltersChanged -> {
                    // Filter changes go to the separate searchFilterTracker with a fixed Search
                    // label.
                    fragment.searchFilterTracker.trackFilterApplied(value.tripFilter, "Search")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
