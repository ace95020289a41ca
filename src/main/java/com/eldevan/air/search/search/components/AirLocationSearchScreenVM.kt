/*
 * Builds the air location search screen from an AirLocationSearchUIState and turns each user
 * action into an AirLocationSearchInput passed to onInput. Suggestion categories are flattened
 * into one list of header and item rows. Trip types become localized tab labels plus a map from
 * type to tab index. Focus requesters are remembered once, so the row click handlers and the
 * screen share the same instances. The MultiCityRoute extension converts a route into a
 * SearchRoute for the multi-city date picker event.
 */
package com.eldevan.air.search.search.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.R
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.logger.Logger
import org.joda.time.LocalDate

@Composable
fun AirLocationSearchScreenVM(
    uiState: AirLocationUIState.AirLocationSearchUIState,
    onInput: (AirLocationSearchInput) -> Unit,
    suggestionsType: AirLocationSearchInput.LocationType?,
    logger: Logger
) {
    // Created once per composition and kept across recompositions, so focus moves to the same text
    // fields each time.
    val originFr = remember { FocusRequester() }
    val destFr = remember { FocusRequester() }
    // Each requester is wrapped in a remembered lambda, so the click helper and the screen get the
    // same provider function instance on every recomposition.
    val originFocusRequester = remember { { originFr } }
    val destinationFocusRequester = remember { { destFr } }
    // The list is rebuilt when the suggestions or suggestionsType change. Its click handlers keep
    // the destination and trip type from the composition that built it.
    val list = remember(uiState.suggestions, suggestionsType) {
        // The helper picks the click behaviour from suggestionsType. The returned function takes
        // the clicked item, the value the row passes to onClick, and the selected trip type.
        val locationClickedAction = AirLocationScreenVMHelper.getInputAfterLocationClickedAction(
            type = suggestionsType,
            logger = logger,
            destination = uiState.destination,
            originFocusRequester = originFocusRequester,
            destinationFocusRequester = destinationFocusRequester,
            onInput = onInput,
        )
        // A mutable list is filled category by category and becomes the remembered value.
        val listItems = ArrayList<AirLocationListItem>()
        for (category in uiState.suggestions) {
            val categoryName = category.label
            // A category with no items still gets its header row, because header + an empty list
            // leaves just the header.
            val header = listOf(AirLocationListItem.Category(categoryName))
            // Each category's header is added first and its items after it, so the header
            // precedes its items in the flat list.
            listItems.addAll(
                header + category.items.map { item ->
                    when (item) {
                        is AirLocationUIState.CategoryItem.Location -> AirLocationListItem.Title(
                            title = item.name,
                            onClick = { locationClickedAction(item, it, uiState.tripTypeSelected) })
                        is AirLocationUIState.CategoryItem.LocationRecent -> {
                            // Recent searches skip the location helper and send route, travel
                            // dates and traveller count in one RecentLocationSelected event.
                            AirLocationListItem.TitleSubtitle(
                                title = item.title, subtitle = item.subtitle,
                                onClick = {
                                    onInput(
                                        AirLocationSearchInput.RecentLocationSelected(
                                            item.route,
                                            item.travelDates,
                                            item.travelersCount
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            )
        }
        // For example, two categories with 2 and 3 items give 7 rows: header, 2 items, header, 3
        // items.
        listItems
    }

    // stringResource is composable, so labels are resolved here during composition, in the same
    // order as uiState.tripTypes.
    val tripTypeList: List<String> = uiState.tripTypes.map { tripType ->
        when (tripType) {
            AirLocationUIState.TripType.OneWay -> stringResource(R.string.one_way_filter)
            AirLocationUIState.TripType.RoundTrip -> stringResource(R.string.round_trip_filter)
            AirLocationUIState.TripType.MultiCity -> stringResource(R.string.multi_city_filter)
        }
    }
    // Maps each trip type to its position. For [OneWay, RoundTrip, MultiCity] this gives OneWay→0,
    // RoundTrip→1 and MultiCity→2, which becomes the selected tab index.
    val tripTypeMap: Map<AirLocationUIState.TripType, Int> =
        uiState.tripTypes.mapIndexed { i: Int, tripType -> tripType to i }
            .toMap()
    // The multi-city tab is only offered when enabled in the state
    val filteredTabs: List<String> =
        if (!uiState.showMCTab) {
            // The match is by localized label text, so the entry whose label equals the multi-city
            // string is dropped.
            tripTypeList.filterNot { item: String -> item == stringResource(R.string.multi_city_filter) }
        } else {
            // With every label kept, a tab index is also a valid index into uiState.tripTypes.
            tripTypeList
        }

    // A trip type missing from tripTypeMap falls back to tab 0. A tapped tab index is mapped back
    // through uiState.tripTypes. onFlipRoute becomes null when the details section is hidden. The
    // multi-city date picker ignores a null index. For index 2 it starts at the date of route 1.
    // For index 0, or when the previous route has no date, it starts at today's LocalDate().
    AirLocationSearchScreen(
        paxCount = uiState.passengerCount,
        locationList = list,
        origin = uiState.origin,
        destination = uiState.destination,
        // Dates are only passed on when they match the selected trip type
        travelDate = uiState.travelDate.takeIf {
            (it is TravelDates.OneWay && uiState.tripTypeSelected == AirLocationUIState.TripType.OneWay) ||
                (it is TravelDates.RoundTrip && uiState.tripTypeSelected == AirLocationUIState.TripType.RoundTrip)
        },
        showDateField = uiState.showDatePicker,
        showDetailsSection = uiState.showDetailsSection,
        multiCityRoutes = uiState.multiCityRoutes.toTypedArray(),
        editPaxEnabled = uiState.editPaxEnabled,
        showTripType = uiState.showTripType,
        tripTypes = filteredTabs,
        tripTypeSelected = tripTypeMap[uiState.tripTypeSelected] ?: 0,
        onTripTypeSelected = { onInput(AirLocationSearchInput.TripTypeChanged(uiState.tripTypes[it])) },
        originFocusRequester = originFocusRequester,
        destinationFocusRequester = destinationFocusRequester,
        onOriginChanged = { onInput(AirLocationSearchInput.LocationSearch(it, AirLocationSearchInput.LocationType.Origin)) },
        onDestinationChanged = {
            onInput(
                AirLocationSearchInput.LocationSearch(it, AirLocationSearchInput.LocationType.Destination)
            )
        },
        onAddMultiCityEntry = { onInput(AirLocationSearchInput.AddMultiCitySelection) },
        onRemoveMultiCityEntry = { onInput(AirLocationSearchInput.RemoveMultiCitySelection(it)) },
        onOriginFocused = { onInput(AirLocationSearchInput.InputFocused(AirLocationSearchInput.LocationType.Origin)) },
        onDestinationFocused = { onInput(AirLocationSearchInput.InputFocused(AirLocationSearchInput.LocationType.Destination)) },
        onPaxClick = { onInput(AirLocationSearchInput.ClickedPaxSelection) },
        onClose = { onInput(AirLocationSearchInput.AirLocationSearchDismissed) },
        onOpenFlightPicker = { index: Int?, route: MultiCityRoute? -> onInput(AirLocationSearchInput.OnOpenFlightPicker(index, route)) },
        onOpenDatePickerMulticity = {
            it?.let { index ->
                onInput(
                    AirLocationSearchInput.OnOpenMultiCityDatePicker(
                        index = index,
                        route = uiState.multiCityRoutes[index].toParceledRoute(index),
                        startingDate = (uiState.multiCityRoutes.getOrNull(index - 1)).let { it?.date }
                            ?: LocalDate()
                    )
                )
            }
        },
        onOpenDatePicker = { onInput(AirLocationSearchInput.OnOpenDatePicker) },
        onFlipRoute = { onInput(AirLocationSearchInput.OnFlipRoute) }.takeIf { uiState.showDetailsSection },
        onSearch = { onInput(AirLocationSearchInput.OnSearch) },
        searchEnabled = uiState.searchEnabled,
        aboveInputsEntryPoint = uiState.aboveInputsEntryPoint,
        isDirectFlightsFilterAvailable = uiState.isDirectFlightsFilterAvailable,
        isDirectFlightsFilterChecked = uiState.isDirectFlightsFilterChecked,
        onDirectFlightsFilterCheckedChange = { onInput(AirLocationSearchInput.OnDirectFlightsFilterCheckedChange(it)) },
        isIncludeBasicFaresFilterAvailable = uiState.isIncludeBasicFaresFilterAvailable,
        isIncludeBasicFaresFilterChecked = uiState.isIncludeBasicFaresFilterChecked,
        onIncludeBasicFaresFilterCheckedChange = { onInput(AirLocationSearchInput.OnIncludeBasicFaresFilterCheckedChange(it)) },
    )
}

/**
 * Missing origin or destination fields become empty strings through orEmpty, so SearchRoute gets
 * only non-null text. travelDate stays null when the route has no date, and otherwise holds the
 * Date time value from toDate().
 */
fun MultiCityRoute.toParceledRoute(index: Int) = SearchRoute(
    index = index,
    originRegionType = origin?.regionType.orEmpty(),
    originCode = origin?.code.orEmpty(),
    originName = origin?.name.orEmpty(),
    originString = originString.orEmpty(),
    destinationRegionType = destination?.regionType.orEmpty(),
    destinationCode = destination?.code.orEmpty(),
    destinationName = destination?.name.orEmpty(),
    destinationString = destinationString.orEmpty(),
    travelDate = date?.toDate()?.time
)
