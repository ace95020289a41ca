/*
 * Backs the nearby-lodging search screen: it starts out loading with today-to-tomorrow dates, then
 * turns the device location into a nearby location lookup. Each travel-date update and the lookup
 * result become a function from one InnerState to the next, handed to enqueue. mapState turns the
 * inner state into Loading, Success or Failure. Loading carries onLocationFound so the view can
 * report a location, and Success also records the chosen location in the selected-location
 * manager.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import android.location.Location
import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationOption
import com.eldevan.location.Coordinates
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.LocalDate

class LoadNearbyLodgingsViewModelDelegate(
        private val autocompleteStore: LocationAutocompleteStore,
        private val selectedLocationManager: SelectedLocationManager,
        private val travelDatesManager: TravelDatesManager,
        internal val logger: Logger
) : BaseMviDelegate<LoadNearbyLodgingsViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
            val loading: Boolean,
            val locationOption: LocationOption?,
            val travelDates: TravelDates,
            val coordinates: Coordinates?
    )

    override val initialChange: Change<InnerState, Effect>

    /**
     * The same default dates seed both the shared dates manager and the initial state, so the two
     * agree until the manager emits a different range.
     */
    init {
        val today = LocalDate()
        val tomorrow = today.plusDays(1)
        val travelDates = TravelDates(today, tomorrow)
        travelDatesManager.setTravelDates(travelDates)

        /**
         * Each later date emission replaces only travelDates and leaves loading, location and
         * coordinates as they are.
         */
        travelDatesManager.travelDates
                .map { dates ->
                    { innerState: InnerState -> asChange(innerState.copy(travelDates = dates)) }
                }
                .enqueue()

        /**
         * The start state has loading true and no location or coordinates, and Ready is raised
         * alongside it.
         */
        initialChange = withEffects(InnerState(loading = true, locationOption = null, travelDates = travelDates, coordinates = null), Effect.Ready)
    }

    override fun mapState(innerState: InnerState): State =
            when {
                // Loading is checked first, and only the lookup result in onLocationFound sets it
                // to false, so a location is never shown while loading.
                innerState.loading -> State.Loading(::onLocationFound)
                // Each time a state with a location is mapped, that location is written to
                // selectedLocationManager as a new search.
                innerState.locationOption != null -> {
                    val locationWithType = LocationWithType(innerState.locationOption, LocationType.Nearby)
                    selectedLocationManager.setLocation(locationWithType, SearchType.NewSearchWithLocation)
                    State.Success(
                            locationOption = locationWithType,
                            stayDates = innerState.travelDates
                    )
                }
                else -> State.Failure
            }

    private fun onLocationFound(location: Location) {
        val lat = location.latitude
        val lon = location.longitude
        val coordinates = Coordinates(lat, lon)

        // The coordinates are stored before the lookup, so they are kept even when the lookup
        // fails or finds nothing.
        selectedLocationManager.setSearchedCoordinates(coordinates)

        // A failed lookup is logged and turned into an empty list, so it ends in Failure instead
        // of an error. Of results [A, B], only A is used.
        autocompleteStore.findLocationsByCoordinates(lat, lon, CategoryType.Nearby)
                .toObservable()
                .doOnError { logger.e(Exception("Failed to load locations for $lat - $lon", it)) }
                .onErrorReturn { emptyList() }
                .map { list ->
                    // Loading ends here; an empty result leaves no location and maps to a failure
                    { innerState: InnerState ->
                        asChange(innerState.copy(loading = false, locationOption = list.firstOrNull(), coordinates = coordinates))
                    }
                }
                .enqueue()
    }
}
