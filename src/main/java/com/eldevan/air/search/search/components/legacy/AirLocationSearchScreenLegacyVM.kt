/*
 * Adapts an AirLocationSearchUIState into the arguments of AirLocationSearchLegacyScreen, and
 * turns each of that screen's callbacks into an AirLocationSearchInput event sent through onInput.
 * Suggestion categories are flattened into one list of headers and rows, and each row carries its
 * own click handler. Trip types are turned into labels with multi-city removed, and the selected
 * index and the tab callback both refer to that same filtered order. Two focus requesters, kept
 * across recompositions, are handed to the screen and used to move focus to the other field after
 * a location suggestion is picked.
 */
package com.eldevan.air.search.search.components.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.eldevan.air.search.R
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.logger.Logger

@Composable
fun AirLocationSearchScreenLegacyVM(
    uiState: AirLocationUIState.AirLocationSearchUIState,
    onInput: (AirLocationSearchInput) -> Unit,
    suggestionsType: AirLocationSearchInput.LocationType?,
    logger: Logger
) {
    // Both requesters are remembered so the same instances survive recomposition; the screen
    // receives them through lambdas, and the suggestion click handlers request focus on them.
    val originFocusRequester = remember { FocusRequester() }
    val destinationFocusRequester = remember { FocusRequester() }
    // The list is rebuilt when uiState.suggestions or suggestionsType changes, so the click
    // handlers keep the onInput and logger from that build.
    val suggestions = remember(uiState.suggestions, suggestionsType) {
        // Picking a suggestion while the origin list is shown moves focus to the destination
        // field, and the reverse for destination; with a null suggestionsType focus is left alone.
        // A focus failure is logged and swallowed so the selection event below is still sent.
        fun updateInputAfterLocationClicked(location: AirLocationUIState.CategoryItem.Location) {
            when (suggestionsType) {
                AirLocationSearchInput.LocationType.Origin -> {
                    try {
                        destinationFocusRequester.requestFocus()
                    } catch (e: Throwable) {
                        logger.e(
                            "Could not request focus after selecting suggestion $suggestionsType. Requesting focus is not crucial to moving on in this screen. This issue has been investigated should not be happening anymore.",
                            e
                        )
                    }
                }

                AirLocationSearchInput.LocationType.Destination -> {
                    try {
                        originFocusRequester.requestFocus()
                    } catch (e: Throwable) {
                        logger.e(
                            "Could not request focus after selecting suggestion $suggestionsType. Requesting focus is not crucial to moving on in this screen. This issue has been investigated should not be happening anymore.",
                            e
                        )
                    }
                }

                else -> {
                    // Do nothing
                }
            }
            // Sent only after the focus attempt, whichever branch ran, and always with false as
            // the second argument.
            onInput(AirLocationSearchInput.LocationSelected(location, false))
        }
        buildList {
            // Each category adds one Category header followed by its items in their given order,
            // so two categories with 3 and 2 items give 7 entries.
            uiState.suggestions.forEach { suggestion ->
                addAll(
                    elements = listOf(AirLocationListLegacyItem.Category(suggestion.label)) +
                        suggestion.items.map { item ->
                            when (item) {
                                is AirLocationUIState.CategoryItem.Location -> AirLocationListLegacyItem.Title(item.name) {
                                    updateInputAfterLocationClicked(item)
                                }

                                is AirLocationUIState.CategoryItem.LocationRecent -> AirLocationListLegacyItem.TitleSubtitle(
                                    item.title,
                                    item.subtitle
                                ) {
                                    // Recent entries skip the focus handling and send route,
                                    // travel dates and travelers count together in a single event.
                                    onInput(
                                        AirLocationSearchInput.RecentLocationSelected(
                                            item.route,
                                            item.travelDates,
                                            item.travelersCount
                                        )
                                    )
                                }
                            }
                        }
                )
            }
        }
    }

    // Multi-city is dropped by comparing labels, so the remaining labels keep the order of
    // visibleTripTypes below; for example, [OneWay, MultiCity, RoundTrip] gives two labels at
    // indices 0 and 1.
    val tripTypes: List<String> = uiState.tripTypes.map { tripType ->
        when (tripType) {
            AirLocationUIState.TripType.OneWay -> stringResource(R.string.one_way_filter)
            AirLocationUIState.TripType.RoundTrip -> stringResource(R.string.round_trip_filter)
            AirLocationUIState.TripType.MultiCity -> stringResource(R.string.multi_city_filter)
        }
    }.filterNot { it == stringResource(R.string.multi_city_filter) }

    // This is the position in visibleTripTypes, the same list the shown tabs and onTripTypeChanged
    // index. It is 0 when the selected type is not in that list.
    val visibleTripTypes = uiState.tripTypes.filterNot { it == AirLocationUIState.TripType.MultiCity }
    // Given visibleTripTypes [OneWay, RoundTrip], a selected RoundTrip maps to 1, while a selected
    // MultiCity is absent from the map and falls back to 0.
    val selectedTripType: Int = visibleTripTypes.mapIndexed { index, tripType ->
        tripType to index
    }.toMap()[uiState.tripTypeSelected] ?: 0

    // The tab index passed back to onTripTypeSelected is used to index visibleTripTypes, so the
    // labels and the selected index must both follow that filtered order.
    AirLocationSearchLegacyScreen(
        paxCount = uiState.passengerCount,
        locationList = suggestions,
        origin = uiState.origin,
        destination = uiState.destination,
        editPaxEnabled = uiState.editPaxEnabled,
        showTripType = uiState.showTripType,
        tripTypes = tripTypes,
        tripTypeSelected = selectedTripType,
        onTripTypeSelected = { onInput(AirLocationSearchInput.TripTypeChanged(visibleTripTypes[it])) },
        originFocusRequester = { originFocusRequester },
        destinationFocusRequester = { destinationFocusRequester },
        onOriginChanged = {
            onInput(
                AirLocationSearchInput.LocationSearch(
                    it,
                    AirLocationSearchInput.LocationType.Origin
                )
            )
        },
        onDestinationChanged = {
            onInput(
                AirLocationSearchInput.LocationSearch(
                    it,
                    AirLocationSearchInput.LocationType.Destination
                )
            )
        },
        onOriginFocused = {
            onInput(AirLocationSearchInput.InputFocused(AirLocationSearchInput.LocationType.Origin))
        },
        onDestinationFocused = {
            onInput(AirLocationSearchInput.InputFocused(AirLocationSearchInput.LocationType.Destination))
        },
        onPaxClick = {
            onInput(AirLocationSearchInput.ClickedPaxSelection)
        },
        onClose = {
            onInput(AirLocationSearchInput.AirLocationSearchDismissed)
        }
    )
}
