/*
 * Describes the exposed search screen as one immutable value: a row of tab headers plus the body
 * of the selected tab, which is one of four search forms. Each form pairs the text it shows with
 * the callbacks its fields fire, so the model holds no logic of its own. Each form also has an
 * EMPTY value with blank texts and no-op callbacks to use before real data exists.
 */
package com.eldevan.launch.singlePageLaunch.search.models

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue

/**
 * Only one body is held at a time. Switching tabs means building a new ExposedSearchView rather
 * than mutating this one.
 */
data class ExposedSearchView(
    val tabs: List<TabHeader>,
    val selectedTab: TabBody
) {

    /**
     * Sealed, so a when over TabBody must handle FlightSearch, HomeSearch, CarSearch and
     * HotelSearch, and any new form forces those branches to be updated.
     */
    sealed class TabBody {

        /**
         * Holds the one-way/return and multi-city states side by side, and selectedTripType picks
         * which one applies. Because lambdas compare by reference, two FlightSearch values with
         * equal texts but freshly created callbacks are not equal under the generated equals.
         */
        data class FlightSearch(
            val oneWayReturn: OneWayReturn,
            val multiCity: MultiCity,
            val travelersText: TextState,
            val onSelectTravelers: () -> Unit,
            val selectedTripType: ExposedSearchFlightsTabTripType,
            val onSearchButtonClicked: (() -> Unit)?,
            val onTripTypeTabClicked: (ExposedSearchFlightsTabTripType) -> Unit,
            val includeBasicFare: Boolean,
            val onToggleBasicFares: () -> Unit,
            val nonStopOnly: Boolean,
            val onToggleNonStop: () -> Unit
        ) : TabBody() {

            /**
             * datesError defaults to false, so callers that never set it get a route with no date
             * error.
             */
            data class Route(
                val departureLocationText: TextState,
                val arrivalLocationText: TextState,
                val datesText: TextState,
                val datesError: Boolean = false
            ) {

                companion object {
                    /**
                     * Shared blank route that the one-way and multi-city EMPTY values both build
                     * from.
                     */
                    val EMPTY = Route(
                        departureLocationText = getTextValue(""),
                        arrivalLocationText = getTextValue(""),
                        datesText = getTextValue("")
                    )
                }
            }

            /**
             * Its callbacks take no argument because it has exactly one route, unlike MultiCity's
             * Int-taking callbacks.
             */
            data class OneWayReturn(
                val route: Route,
                val onSelectDeparture: () -> Unit,
                val onSelectArrival: () -> Unit,
                val onSelectDates: () -> Unit,
                val onSwapLocation: () -> Unit
            ) {

                companion object {
                    /**
                     * Starts from the blank route with no-op callbacks, so calling them before
                     * real handlers are set does nothing.
                     */
                    val EMPTY = OneWayReturn(
                        route = Route.EMPTY,
                        onSelectDeparture = {},
                        onSelectArrival = {},
                        onSelectDates = {},
                        onSwapLocation = {}
                    )
                }
            }

            /**
             * onAddRoute is nullable while the other callbacks are not, so a consumer has to
             * handle a missing add action. The other callbacks take an Int argument.
             */
            data class MultiCity(
                val routes: List<Route>,
                val onSelectDeparture: (Int) -> Unit,
                val onSelectArrival: (Int) -> Unit,
                val onSelectDates: (Int) -> Unit,
                val onRemoveRoute: (Int) -> Unit,
                val onAddRoute: (() -> Unit)?,
                val onSwapLocations: (Int) -> Unit
            ) {

                companion object {
                    /**
                     * Starts with two blank routes rather than one, and gives onAddRoute a no-op
                     * instead of null.
                     */
                    val EMPTY = MultiCity(
                        routes = listOf(Route.EMPTY, Route.EMPTY),
                        onSelectDeparture = {},
                        onSelectArrival = {},
                        onSelectDates = {},
                        onRemoveRoute = {},
                        onAddRoute = {},
                        onSwapLocations = {}
                    )
                }
            }

            companion object {
                /**
                 * Defaults to RoundTrip with basic fares included and non-stop off.
                 * onSearchButtonClicked is null, so a consumer must handle the null case before
                 * real handlers are wired.
                 */
                val EMPTY = FlightSearch(
                    oneWayReturn = OneWayReturn.EMPTY,
                    multiCity = MultiCity.EMPTY,
                    travelersText = getTextValue(""),
                    onSelectTravelers = {},
                    selectedTripType = ExposedSearchFlightsTabTripType.RoundTrip,
                    onSearchButtonClicked = null,
                    onTripTypeTabClicked = {},
                    includeBasicFare = true,
                    onToggleBasicFares = {},
                    nonStopOnly = false,
                    onToggleNonStop = {}
                )
            }
        }

        /**
         * Has the same fields and types as HotelSearch but is a distinct type, so a when over
         * TabBody tells them apart.
         */
        data class HomeSearch(
            val locationText: TextState,
            val datesText: TextState,
            val travelersText: TextState,
            val onSearchButtonClicked: (() -> Unit)?,
            val onLocationFieldClicked: () -> Unit,
            val onDatesFieldClicked: () -> Unit,
            val onTravelersFieldClicked: () -> Unit
        ) : TabBody() {

            companion object {
                /**
                 * Blank texts, no-op field callbacks and a null search callback, the same pattern
                 * as the other EMPTY values.
                 */
                val EMPTY = HomeSearch(
                    locationText = getTextValue(""),
                    datesText = getTextValue(""),
                    travelersText = getTextValue(""),
                    onSearchButtonClicked = null,
                    onLocationFieldClicked = {},
                    onDatesFieldClicked = {},
                    onTravelersFieldClicked = {}
                )
            }
        }

        /**
         * The location and time callbacks take a field-type argument, so one lambda serves both
         * the pick-up and the drop-off or start and end fields. driverAge is a nullable String and
         * onDriverAgeUpdate accepts null too.
         */
        data class CarSearch(
            val pickUpLocationText: TextState,
            val dropOffLocationText: TextState,
            val datesText: TextState,
            val startTimeText: TextState,
            val endTimeText: TextState,
            val driverAge: String?,
            val onSearchButtonClicked: (() -> Unit)?,
            val onAnyLocationFieldClicked: (ExposedSearchCarsTabLocationFieldType) -> Unit,
            val onAnyTimeFieldClicked: (ExposedSearchCarsTabTimeFieldType) -> Unit,
            val onDriverAgeClicked: () -> Unit,
            val onDatesClicked: () -> Unit,
            val onDriverAgeUpdate: (String?) -> Unit,
            val onSameDropOffToggleClicked: (Boolean) -> Unit,
            val isExposedSearchV2Available: Boolean,
            val isSameDropOff: Boolean,
            val driverAgeErrorMessage: TextState
        ) : TabBody() {

            companion object {
                /**
                 * The driver-age error uses TextState.Gone instead of empty text, and driverAge is
                 * null. The V2 flag and same drop-off toggle both start false.
                 */
                val EMPTY = CarSearch(
                    pickUpLocationText = getTextValue(""),
                    dropOffLocationText = getTextValue(""),
                    datesText = getTextValue(""),
                    startTimeText = getTextValue(""),
                    endTimeText = getTextValue(""),
                    driverAge = null,
                    onSearchButtonClicked = null,
                    onAnyLocationFieldClicked = {},
                    onAnyTimeFieldClicked = {},
                    onDriverAgeClicked = {},
                    onDatesClicked = {},
                    onDriverAgeUpdate = {},
                    onSameDropOffToggleClicked = {},
                    isExposedSearchV2Available = false,
                    isSameDropOff = false,
                    driverAgeErrorMessage = TextState.Gone
                )
            }
        }

        /**
         * Field-for-field the same shape as HomeSearch. The sealed type, not the fields, separates
         * the two tabs.
         */
        data class HotelSearch(
            val locationText: TextState,
            val datesText: TextState,
            val travelersText: TextState,
            val onSearchButtonClicked: (() -> Unit)?,
            val onLocationFieldClicked: () -> Unit,
            val onDatesFieldClicked: () -> Unit,
            val onTravelersFieldClicked: () -> Unit
        ) : TabBody() {

            companion object {
                /**
                 * Same defaults as HomeSearch.EMPTY, with a null search callback.
                 */
                val EMPTY = HotelSearch(
                    locationText = getTextValue(""),
                    datesText = getTextValue(""),
                    travelersText = getTextValue(""),
                    onSearchButtonClicked = null,
                    onLocationFieldClicked = {},
                    onDatesFieldClicked = {},
                    onTravelersFieldClicked = {}
                )
            }
        }
    }

    /**
     * One entry in the tab row. icon is a plain Int, and onClick takes no argument, so each header
     * carries its own handler for its tab.
     */
    data class TabHeader(
        val title: TextState,
        val icon: Int,
        val onClick: () -> Unit
    )

}
