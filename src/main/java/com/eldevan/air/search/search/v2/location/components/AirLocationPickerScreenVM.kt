/*
 * Builds the stateful layer of the location picker. It flattens the UI state's suggestion
 * carousels into one list of header rows and clickable rows, and turns text edits, focus changes
 * and dismissal into AirLocationSearchInput events sent to onInput. The list and every callback
 * are kept with remember, so recomposition reuses them until their keys change. The same focus
 * requester pair goes to both the location click helper and the screen, and
 * AirLocationPickerScreen renders the result.
 */
package com.eldevan.air.search.search.v2.location.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.components.AirLocationListItem
import com.eldevan.air.search.search.components.AirLocationScreenVMHelper
import com.eldevan.air.search.search.components.locationFocusCombo
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.logger.Logger

/**
 * The type value is used only as a remember key and is passed as given, null included, to the
 * click helper.
 */
@Composable
fun AirLocationPickerScreenVM(
    uiState: AirLocationUIState.AirLocationPickerUIState,
    onInput: (AirLocationSearchInput) -> Unit,
    type: AirLocationSearchInput.LocationType?,
    logger: Logger,
) {
    // This one pair is used both when building the click action and by the screen, so both refer
    // to the same two fields.
    val (originFocusRequester, destinationFocusRequester) = locationFocusCombo()

    // Recomputed when suggestions or type change, so the click action built here keeps the
    // destination, logger and onInput from that moment.
    val locationList = remember(uiState.suggestions, type) {
        // One action is built per recomputation and shared by every Location row in the list.
        val updateInputAfterLocationClicked = AirLocationScreenVMHelper.getInputAfterLocationClickedAction(
            type,
            logger,
            uiState.destination,
            originFocusRequester,
            destinationFocusRequester,
            onInput,
        )
        // Each carousel adds one header plus its items, so carousels of 2 and 3 items give 7 rows.
        // An empty carousel still adds its header.
        uiState.suggestions.flatMap { carousel ->
            val header = listOf(
                AirLocationListItem.Category(
                    title = carousel.label,
                )
            )
            // Category header is placed before its items
            header + carousel.items.map { item ->
                when (item) {
                    is AirLocationUIState.CategoryItem.Location -> {
                        // Location clicks go through the helper with null as the second argument
                        // and a one-way trip type.
                        AirLocationListItem.Title(
                            title = item.name,
                            onClick = { updateInputAfterLocationClicked(item, null, AirLocationUIState.TripType.OneWay) }
                        )
                    }
                    is AirLocationUIState.CategoryItem.LocationRecent -> {
                        // Recent rows skip the helper and send their stored route, dates and
                        // traveler count straight to onInput.
                        AirLocationListItem.TitleSubtitle(
                            title = item.title,
                            subtitle = item.subtitle,
                            onClick = {
                                onInput(
                                    AirLocationSearchInput.RecentLocationSelected(
                                        route = item.route,
                                        travelDates = item.travelDates,
                                        travelersCount = item.travelersCount,
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // Keyed only on onInput, so the screen gets the same lambda instance across recompositions
    // until onInput changes.
    val onOriginTextChanged = remember(onInput) {
        { text: String ->
            onInput(
                AirLocationSearchInput.LocationSearch(
                    value = text,
                    locationType = AirLocationSearchInput.LocationType.Origin,
                )
            )
        }
    }
    // Same as the origin handler, but tags the search text as the destination field.
    val onDestinationTextChanged = remember(onInput) {
        { text: String ->
            onInput(
                AirLocationSearchInput.LocationSearch(
                    value = text,
                    locationType = AirLocationSearchInput.LocationType.Destination,
                )
            )
        }
    }
    // Focus events carry only the field type and no text.
    val onOriginFocused = remember(onInput) {
        {
            onInput(
                AirLocationSearchInput.InputFocused(AirLocationSearchInput.LocationType.Origin)
            )
        }
    }
    val onDestinationFocused = remember(onInput) {
        {
            onInput(
                AirLocationSearchInput.InputFocused(AirLocationSearchInput.LocationType.Destination)
            )
        }
    }
    // Dismissal is forwarded as a single event with no payload.
    val onDismissed = remember(onInput) {
        {
            onInput(
                AirLocationSearchInput.AirLocationSearchDismissed
            )
        }
    }

    // The screen's flightNumber is filled from the state's sliceNumber.
    AirLocationPickerScreen(
        locationList = locationList,
        origin = uiState.origin,
        destination = uiState.destination,
        originFocusRequester = originFocusRequester,
        destinationFocusRequester = destinationFocusRequester,
        onOriginChanged = onOriginTextChanged,
        onDestinationChanged = onDestinationTextChanged,
        onOriginFocused = onOriginFocused,
        onDestinationFocused = onDestinationFocused,
        onClose = onDismissed,
        flightNumber = uiState.sliceNumber,
        startWithDestinationFocused = uiState.startWithDestinationFocused,
    )
}
