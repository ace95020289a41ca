/*
 * Builds a flight search form as one composable screen: a close toolbar, optional trip-type tabs,
 * then either a single origin/destination input with a location list or a stack of multi-city
 * legs, an optional details section, and a search button pinned to the bottom. The screen keeps no
 * form state of its own. Every value arrives as a parameter and every user action leaves through a
 * callback, so the caller owns the state and recomposes the screen with new values. The selected
 * trip-type index picks the layout: 2 shows the multi-city legs, 1 marks the single route as
 * one-way. Two reusable RowScope label lambdas at the end supply button content.
 */
package com.eldevan.air.search.search.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.R
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.eldevan.compose.dimens.TINY_MARGIN

/**
 * Stateless screen. Tapping a tab, typing or pressing search only calls the matching callback, so
 * nothing on screen changes until the caller passes new values back in.
 */
@Composable
fun AirLocationSearchScreen(
    paxCount: Int,
    locationList: List<AirLocationListItem>,
    origin: String,
    destination: String,
    travelDate: TravelDates?,
    showDateField: Boolean,
    showDetailsSection: Boolean,
    multiCityRoutes: Array<MultiCityRoute>,
    editPaxEnabled: Boolean,
    showTripType: Boolean,
    tripTypes: Collection<String>,
    tripTypeSelected: Int,
    onTripTypeSelected: (Int) -> Unit,
    originFocusRequester: () -> FocusRequester,
    destinationFocusRequester: () -> FocusRequester,
    onOriginChanged: (String) -> Unit,
    onDestinationChanged: (String) -> Unit,
    onAddMultiCityEntry: () -> Unit,
    onRemoveMultiCityEntry: (Int) -> Unit,
    onOriginFocused: () -> Unit,
    onDestinationFocused: () -> Unit,
    onPaxClick: () -> Unit,
    onClose: () -> Unit,
    onOpenFlightPicker: (Int, MultiCityRoute) -> Unit,
    onOpenDatePickerMulticity: (Int) -> Unit,
    onOpenDatePicker: () -> Unit,
    onFlipRoute: (() -> Unit)?,
    onSearch: () -> Unit,
    searchEnabled: Boolean,
    aboveInputsEntryPoint: RemoteUIEntryPoint?,
    isDirectFlightsFilterAvailable: Boolean,
    isDirectFlightsFilterChecked: Boolean,
    onDirectFlightsFilterCheckedChange: (Boolean) -> Unit,
    isIncludeBasicFaresFilterAvailable: Boolean,
    isIncludeBasicFaresFilterChecked: Boolean,
    onIncludeBasicFaresFilterCheckedChange: (Boolean) -> Unit,
) {
    Scaffold(
        topBar = { CloseToolbar(onClose = onClose) },
        content = {
            Column(
                modifier = Modifier
                    .padding(top = it.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (showTripType) {
                    TabRow(
                        selectedTabIndex = tripTypeSelected,
                        backgroundColor = Color.Transparent,
                        contentColor = colorResource(id = R.color.blue_50),
                    ) {
                        // Each tab's index is its position in the iteration order of tripTypes,
                        // and that position is compared with tripTypeSelected. The collection's
                        // order therefore has to match the indices the rest of the screen checks
                        // (1 and 2).
                        tripTypes.forEachIndexed { index, s ->
                            val tabOnClick = remember { { onTripTypeSelected(index) } }
                            Tab(
                                selected = tripTypeSelected == index,
                                onClick = { tabOnClick() },
                                text = { TripTypeTabText(s) }
                            )
                        }
                    }
                }
                // The block above the inputs is shown only when an entry point exists and the
                // multi-city layout (index 2) is not selected. Switching to index 2 animates it
                // out.
                AnimatedVisibility(visible = aboveInputsEntryPoint != null && tripTypeSelected != 2) {
                    // While the exit animation runs, this content can still be composed after the
                    // entry point has become null; the content then draws nothing instead of
                    // failing.
                    AirLocationSearchScreenAboveInputs(aboveInputsEntryPoint)(this)
                }
                Column(
                    modifier = Modifier.padding(
                        start = WIDE_MARGIN,
                        top = NARROW_MARGIN,
                        end = WIDE_MARGIN
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Single-route layout. Index 1 sets oneWay on the input, while 0 and any
                        // other index other than 2 leave it false.
                        if (tripTypeSelected != 2) {
                            AirLocationFlightSearchInputComponent(origin = origin,
                                destination = destination,
                                dates = travelDate,
                                showDateField = showDateField,
                                oneWay = tripTypeSelected == 1,
                                onDateTapped = onOpenDatePicker,
                                onOriginChanged = onOriginChanged,
                                onDestinationChanged = onDestinationChanged,
                                onOriginFocused = onOriginFocused,
                                onDestinationFocused = onDestinationFocused,
                                originFocusRequester = originFocusRequester,
                                destinationFocusRequester = destinationFocusRequester,
                                flipInputs = onFlipRoute)
                            // Location results appear only in the single-route layout and are
                            // drawn directly under the inputs.
                            AirLocationList(data = locationList)
                        } else {
                            multiCityRoutes.forEachIndexed { index, it ->
                                val currentDate = it.date
                                // The first leg has no previous leg, so it can never be flagged.
                                val previousRoute = if (index > 0) multiCityRoutes[index - 1] else null
                                val previousDate = previousRoute?.date
                                // A leg is flagged only when both it and the previous leg have
                                // dates and the previous date is after this one. For example, a
                                // previous leg on the 10th and this leg on the 8th is flagged. A
                                // missing date on either leg never raises the flag.
                                val isDateError =
                                    previousRoute != null && currentDate != null && previousDate != null && previousDate.isAfter(
                                        currentDate
                                    )
                                // In onDateTapped, a leg with both origin and destination opens
                                // the date picker. A leg missing either one opens the flight
                                // picker for that leg instead. onShowFlightPicker uses the index
                                // the component reports to look up the route. The remove control
                                // appears only while there are more than two legs, so the list
                                // never drops below two from this screen.
                                AirLocationMultiCityComponent(flight = index,
                                    tripRoute = it,
                                    onDateTapped = {
                                        if (it.origin != null && it.destination != null) {
                                            onOpenDatePickerMulticity(index)
                                        } else {
                                            onOpenFlightPicker(index, multiCityRoutes[index])
                                        }
                                    },
                                    onRemoveTapped = { onRemoveMultiCityEntry(index) },
                                    onShowFlightPicker = { onOpenFlightPicker(it, multiCityRoutes[it]) },
                                    showRemove = multiCityRoutes.size > 2,
                                    previousRouteError = isDateError
                                )
                            }
                            // The add button appears while there are fewer than six legs. With
                            // five legs it is shown, and once the caller adds a sixth it
                            // disappears.
                            if (multiCityRoutes.size < 6) {
                                TextButton(
                                    content = {
                                        Text(
                                            stringResource(id = R.string.addanotherflight).uppercase(),
                                            style = MaterialTheme.typography.button.copy(color = colorResource(
                                                id = R.color.blue_50))
                                        )
                                    },
                                    onClick = onAddMultiCityEntry,
                                )
                            }
                        }
                        // The 80dp bottom padding leaves room below the last rows so they can
                        // scroll out from under the search button. That button is 48dp tall plus
                        // its bottom margin and overlays the content.
                        if (showDetailsSection) {
                            DetailsSection(paxCount,
                                editPaxEnabled,
                                onPaxClick,
                                isDirectFlightsFilterAvailable = isDirectFlightsFilterAvailable,
                                isDirectFlightsFilterChecked = isDirectFlightsFilterChecked,
                                onDirectFlightsFilterCheckedChange = onDirectFlightsFilterCheckedChange,
                                isIncludeBasicFaresFilterAvailable = isIncludeBasicFaresFilterAvailable,
                                isIncludeBasicFaresFilterChecked = isIncludeBasicFaresFilterChecked,
                                onIncludeBasicFaresFilterCheckedChange = onIncludeBasicFaresFilterCheckedChange,
                                modifier = Modifier.padding(top = NARROW_MARGIN, bottom = 80.dp))
                        }

                        // The keyboard controller is read during composition, because the effect
                        // body runs in a coroutine where composition locals cannot be read.
                        val rememberKeyboardController = LocalSoftwareKeyboardController.current
                        // Keyed on Unit, this effect runs once when the screen enters composition
                        // and does not run again after a tab change. Origin focus is requested
                        // only if index 0 is selected at that moment. The keyboard is shown after
                        // 500 ms whichever tab is selected, and nothing happens if no controller
                        // is available.
                        LaunchedEffect(Unit) {
                            if (tripTypeSelected == 0) {
                                originFocusRequester().requestFocus()
                            }
                            kotlinx.coroutines.delay(500)
                            rememberKeyboardController?.show()
                        }
                    }
                }
            }
            if (searchEnabled) {
                // The box fills the whole scaffold content area and anchors the button at the
                // bottom centre, drawing it on top of the scrolling column. The button is composed
                // only when searchEnabled is true.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    Button(onClick = onSearch,
                        modifier = Modifier
                            .padding(start = NARROW_MARGIN, end = NARROW_MARGIN, bottom = MEDIUM_MARGIN)
                            .height(48.dp)
                            .fillMaxWidth(),
                        enabled = searchEnabled,
                        content = {
                            Text(text = stringResource(id = R.string.search).uppercase(), style = buttonFontStyle)
                        })
                }
            }
        })
}

/**
 * Row content with a 12dp add icon and a text label. The icon has no content description, so
 * accessibility services announce only the text.
 */
internal val addFlightLabel: @Composable (RowScope.() -> Unit) = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_add),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = colorResource(R.color.blue_50),
    )
    Text(
        modifier = Modifier.padding(start = TINY_MARGIN),
        text = stringResource(R.string.multicity_add_flight),
        style = TextStyle(
            color = colorResource(R.color.blue_50),
            fontSize = 14.sp,
        )
    )
}

/**
 * Row content for a button that shows the search string in the button's default text style.
 */
internal val searchButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.search_button))
}
