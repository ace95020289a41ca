/*
 * Draws the flight search form: a row of trip-type tabs, the location and date inputs for the
 * chosen trip type, a travelers and filters section, and a search button. ExposedSearchFlightsTab
 * is the entry point. It hands the selected trip type to FlightTypeTabRow and branches on it to
 * call FlightsOneWayTab, FlightsRoundTripTab or FlightsMulticityTab, each of which builds
 * FlightsLocationAndDatesSection. No state is kept here: every value arrives as a parameter and
 * every user action goes out through a callback, so the screen changes only when the caller
 * recomposes with new values.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.CORNER_RADIUS_XLARGE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.CtaButton
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.compose.search.flights.FlightsDetailsSection
import com.eldevan.launch.singlePageLaunch.compose.search.flights.FlightsLocationAndDatesSection
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * The indicator bar is 2dp tall, and the next two values are chained from it, so changing this
 * height also changes the corner radius and the dotted line width.
 */
val TRIP_TYPE_INDICATOR_HEIGHT = 2.dp
/**
 * A radius equal to the bar height gives the 2dp indicator fully rounded top corners.
 */
val TRIP_TYPE_INDICATOR_ROUND_CORNER_RADIUS = TRIP_TYPE_INDICATOR_HEIGHT
val DOTTED_LINE_WIDTH = TRIP_TYPE_INDICATOR_ROUND_CORNER_RADIUS

/**
 * Lays the sections out top to bottom. One-way and round-trip both read the oneWayReturn model,
 * while multi-city reads the multiCity model. A null onSearchButtonClicked shows the search button
 * disabled.
 */
@Composable
fun ExposedSearchFlightsTab(
    oneWayReturn: ExposedSearchView.TabBody.FlightSearch.OneWayReturn,
    multiCity: ExposedSearchView.TabBody.FlightSearch.MultiCity,
    travelersText: TextState,
    onSelectTravelers: () -> Unit,
    selectedTripType: ExposedSearchFlightsTabTripType,
    onSearchButtonClicked: (() -> Unit)?,
    onTripTypeTabClicked: (ExposedSearchFlightsTabTripType) -> Unit,
    includeBasicFare: Boolean,
    onToggleBasicFares: () -> Unit,
    nonStopOnly: Boolean,
    onToggleNonStop: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy puts the same SMALL_MARGIN gap between the tab row, the trip inputs, the details
    // section and the button.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SMALL_MARGIN),
        horizontalAlignment = Alignment.Start
    ) {
        FlightTypeTabRow(
            selectedTripType = selectedTripType,
            onTripTypeTabClicked = onTripTypeTabClicked
        )

        // The when must stay exhaustive over the enum, so adding a trip type needs a new branch
        // here and in FlightTypeTabRow's name lookup.
        when (selectedTripType) {
            ExposedSearchFlightsTabTripType.OneWay -> {
                // One-way and round-trip take their texts from the same route object, so switching
                // between these two tabs shows the same locations and dates text. Only the dates
                // placeholder differs.
                val button = oneWayReturn.route
                FlightsOneWayTab(
                    button.departureLocationText,
                    button.arrivalLocationText,
                    button.datesText,
                    oneWayReturn.onSelectDeparture,
                    oneWayReturn.onSelectArrival,
                    oneWayReturn.onSelectDates,
                    oneWayReturn.onSwapLocation,
                )
            }

            ExposedSearchFlightsTabTripType.RoundTrip -> {
                val button = oneWayReturn.route
                FlightsRoundTripTab(
                    button.departureLocationText,
                    button.arrivalLocationText,
                    button.datesText,
                    oneWayReturn.onSelectDeparture,
                    oneWayReturn.onSelectArrival,
                    oneWayReturn.onSelectDates,
                    oneWayReturn.onSwapLocation
                )
            }

            ExposedSearchFlightsTabTripType.MultiCity -> {
                // Arguments are positional and follow FlightsMulticityTab's parameter order, where
                // arrival comes before departure. Reordering either list would silently swap the
                // handlers.
                FlightsMulticityTab(
                    multiCity.routes,
                    multiCity.onSelectArrival,
                    multiCity.onSelectDeparture,
                    multiCity.onSelectDates,
                    multiCity.onRemoveRoute,
                    multiCity.onAddRoute,
                    multiCity.onSwapLocations
                )
            }
        }

        // showTripFilters is false only for multi-city. The basic-fare and non-stop values and
        // toggles are passed for every trip type.
        FlightsDetailsSection(
            travelersText,
            showTripFilters = selectedTripType != ExposedSearchFlightsTabTripType.MultiCity,
            includeBasicFare,
            nonStopOnly,
            onToggleBasicFares,
            onToggleNonStop,
            onSelectTravelers,
        )

        // onClick must be non-null, so a null callback is replaced by a no-op lambda and the
        // button is disabled through ctaEnabled instead.
        CtaButton(
            padding = NO_MARGIN,
            roundedCornerDimension = CORNER_RADIUS_XLARGE,
            onClick = onSearchButtonClicked ?: {},
            ctaEnabled = onSearchButtonClicked != null,
            content = { Text(text = stringResource(R.string.home_screen_search_cta_label)) }
        )
    }
}

/**
 * Builds one tab per trip type, in enum declaration order. The tab and indicator for the selected
 * type are drawn in BLUE_50, and the other tabs in GRAY_80.
 */
@Composable
fun FlightTypeTabRow(
    selectedTripType: ExposedSearchFlightsTabTripType,
    onTripTypeTabClicked: (ExposedSearchFlightsTabTripType) -> Unit,
) {
    // The position in values() drives both the indicator and each tab's selected state. Reordering
    // the enum therefore reorders the tabs on screen.
    val selectedTripTypeIndex = ExposedSearchFlightsTabTripType.values()
        .indexOf(selectedTripType)

    // The transparent background lets the parent show through. The empty divider lambda replaces
    // TabRow's default divider line.
    TabRow(
        selectedTabIndex = selectedTripTypeIndex,
        backgroundColor = Color.Transparent,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // tabIndicatorOffset moves and sizes the bar to the selected tab's position.
                // fillMaxWidth then fills that width, and the shape rounds only the top two
                // corners.
                Box(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedTripTypeIndex])
                        .fillMaxWidth()
                        .height(TRIP_TYPE_INDICATOR_HEIGHT)
                        .background(
                            color = BLUE_50,
                            shape = RoundedCornerShape(
                                topStart = TRIP_TYPE_INDICATOR_ROUND_CORNER_RADIUS,
                                topEnd = TRIP_TYPE_INDICATOR_ROUND_CORNER_RADIUS
                            )
                        )
                )
            }
        },
        divider = {},
    ) {
        // The loop index matches selectedTripTypeIndex because both come from the same values()
        // order.
        ExposedSearchFlightsTabTripType.values().forEachIndexed { index, flightsTabTripType ->
            val tabName = when (flightsTabTripType) {
                ExposedSearchFlightsTabTripType.OneWay -> stringResource(id = R.string.home_screen_search_flights_tab_trip_type_one_way)
                ExposedSearchFlightsTabTripType.RoundTrip -> stringResource(id = R.string.home_screen_search_flights_tab_trip_type_round_trip)
                ExposedSearchFlightsTabTripType.MultiCity -> stringResource(id = R.string.home_screen_search_flights_tab_trip_type_multi_city)
            }
            // runWith turns the one-argument callback and this tab's trip type into the
            // no-argument onClick that Tab expects.
            Tab(
                selected = selectedTripTypeIndex == index,
                onClick = onTripTypeTabClicked.runWith(flightsTabTripType),
                content = {
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minHeight = BIG_ICON_SIZE)
                            .padding(
                                start = MINI_MARGIN,
                                top = MINI_MARGIN,
                                end = MINI_MARGIN,
                                bottom = TINY_MARGIN
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label color follows the same selected check as the tab, so it always
                        // matches the indicator's BLUE_50.
                        Text(
                            text = tabName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = if (selectedTripTypeIndex == index) {
                                BLUE_50
                            } else {
                                GRAY_80
                            },
                            textAlign = TextAlign.Center,
                            style = TextStyles.body1.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                },
            )
        }
    }
}

/**
 * Draws one input section per route and then, if allowed, an add-flight row. Each section's
 * callbacks are bound to that route's list index, so the caller gets back the position of the
 * route the user tapped.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FlightsMulticityTab(
    routes: List<ExposedSearchView.TabBody.FlightSearch.Route>,
    onSelectArrival: (index: Int) -> Unit,
    onSelectDepature: (index: Int) -> Unit,
    onSelectDates: (index: Int) -> Unit,
    onRemoveRoute: (index: Int) -> Unit,
    onAddRoute: (() -> Unit)?,
    onSwapLocations: (index: Int) -> Unit
) {
    // The index serves two purposes. index + 1 gives the one-based label, so the first route reads
    // 1. The raw index goes to the callbacks.
    for ((index, route) in routes.withIndex()) {
        FlightsLocationAndDatesSection(
            departureLocationText = route.departureLocationText,
            arrivalLocationText = route.arrivalLocationText,
            datesText = route.datesText,
            datesPlaceHolder = R.string.home_screen_search_flights_tab_departure_date_hint.textValue,
            datesError = stringResource(R.string.multicity_flight_input_error).takeIf { route.datesError },
            topLabelText = textValue(
                R.string.multicity_flight_index,
                TextResource.FormatArg.NumeralArg(index + 1)
            ),
            onDepartureLocationClicked = onSelectDepature.runWith(index),
            onArrivalLocationClicked = onSelectArrival.runWith(index),
            onSwapLocations = onSwapLocations.runWith(index),
            onDatesClicked = onSelectDates.runWith(index),
            onRemoveRoute = onRemoveRoute.runWith(index).takeIf { routes.size > 2 },
        )
    }

    // The caller controls whether more routes can be added. A null onAddRoute hides the add row
    // entirely rather than disabling it.
    if (onAddRoute != null) {
        Surface(
            onClick = onAddRoute,
            shape = RoundedCornerShape(CORNER_RADIUS_XLARGE),
            color = Color.Transparent,
            content = ExposedSearchFlightsTabComposables.addFlightRow,
        )
    }
}

/**
 * Passes straight through to FlightsLocationAndDatesSection with the departure-date placeholder,
 * for a single dates selection.
 */
@Composable
fun FlightsOneWayTab(
    departureLocationText: TextState,
    arrivalLocationText: TextState,
    datesText: TextState,
    onSelectDeparture: () -> Unit,
    onSelectArrival: () -> Unit,
    onSelectDates: () -> Unit,
    onSwapLocations: () -> Unit,
) {
    FlightsLocationAndDatesSection(
        departureLocationText = departureLocationText,
        arrivalLocationText = arrivalLocationText,
        datesText = datesText,
        datesPlaceHolder = R.string.home_screen_search_flights_tab_departure_date_hint.textValue,
        onDepartureLocationClicked = onSelectDeparture,
        onArrivalLocationClicked = onSelectArrival,
        onSwapLocations = onSwapLocations,
        onDatesClicked = onSelectDates
    )
}

/**
 * Identical to FlightsOneWayTab except for the placeholder, which is the round-trip hint instead
 * of the departure-date hint.
 */
@Composable
fun FlightsRoundTripTab(
    departureLocationText: TextState,
    arrivalLocationText: TextState,
    datesText: TextState,
    onSelectDeparture: () -> Unit,
    onSelectArrival: () -> Unit,
    onSelectDates: () -> Unit,
    onSwapLocations: () -> Unit,
) {
    FlightsLocationAndDatesSection(
        departureLocationText = departureLocationText,
        arrivalLocationText = arrivalLocationText,
        datesText = datesText,
        datesPlaceHolder = R.string.home_screen_search_flights_tab_round_trip_hint.textValue,
        onDepartureLocationClicked = onSelectDeparture,
        onArrivalLocationClicked = onSelectArrival,
        onSwapLocations = onSwapLocations,
        onDatesClicked = onSelectDates
    )
}
