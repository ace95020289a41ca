/*
 * Draws a flight location search screen: a close toolbar, optional trip-type tabs, a traveler
 * count summary, origin and destination fields with a connector icon over their start, and a list
 * of locations below them. The composable holds no state of its own. Every shown value arrives as
 * a parameter, and every tap or edit goes back out through a callback, so the caller must pass in
 * new origin, destination and tripTypeSelected values for the screen to change. On first
 * composition it focuses the origin field and asks for the soft keyboard.
 */
package com.eldevan.air.search.search.components.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R
import com.eldevan.air.search.search.components.CloseToolbar
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN

/**
 * The focus requesters arrive as getters, not instances, so each field and the first-launch effect
 * call them to get the requester they use.
 */
@Composable
fun AirLocationSearchLegacyScreen(
    paxCount: Int,
    locationList: List<AirLocationListLegacyItem>,
    origin: String,
    destination: String,
    editPaxEnabled: Boolean,
    showTripType: Boolean,
    tripTypes: Collection<String>,
    tripTypeSelected: Int,
    onTripTypeSelected: (position: Int) -> Unit,

    originFocusRequester: () -> FocusRequester,
    destinationFocusRequester: () -> FocusRequester,

    onOriginChanged: (text: String) -> Unit,
    onDestinationChanged: (text: String) -> Unit,
    onOriginFocused: () -> Unit,
    onDestinationFocused: () -> Unit,

    onPaxClick: () -> Unit,
    onClose: () -> Unit
) {
    // Scaffold hands its inner padding to the content lambda, and only its top value is applied so
    // the content starts below the toolbar.
    Scaffold (
        topBar = { CloseToolbar(onClose = onClose) },
    ) {
        Column(modifier = Modifier
            .padding(top = it.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // When showTripType is false no tabs are composed, and tripTypes and tripTypeSelected
            // are not read.
            if (showTripType)
                TabRow(
                    selectedTabIndex = tripTypeSelected,
                    backgroundColor = Color.Transparent,
                    contentColor = colorResource(R.color.blue_50)
                ) {
                    // Tabs follow the collection's iteration order, and the zero-based index of
                    // the tapped tab is what onTripTypeSelected receives; with tripTypeSelected =
                    // 1 only the second tab is marked selected.
                    tripTypes.forEachIndexed { index, title ->
                        Tab(
                            selected = index == tripTypeSelected,
                            onClick = { onTripTypeSelected(index) },
                            text = { Text(title) }
                        )
                    }
                }


            Column(modifier = Modifier.padding(start = WIDE_MARGIN, end = WIDE_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // paxCount is passed twice: once to choose the plural form and once as the format
                // argument, so a count of 3 selects the plural entry and fills in 3.
                PaxSummaryLegacy(text = pluralStringResource(R.plurals.travelers, paxCount, paxCount), onClick = onPaxClick, enabled = editPaxEnabled)

                // The Box stacks its children, so the icon, composed after the fields column, is
                // drawn over the fields' start edge at the vertical centre.
                Box(modifier = Modifier.fillMaxWidth(),
                    contentAlignment =  Alignment.CenterStart) {
                    Column(modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {

                        FlightTextFieldLegacy(
                            value = origin,
                            label = stringResource(R.string.origin_hint),
                            isOrigin = true,
                            onValueChange = onOriginChanged,
                            onFocused = onOriginFocused,
                            focusRequesterGetter = originFocusRequester,
                            modifier = Modifier.fillMaxWidth()

                        )

                        // A transparent Divider serves as a TINY_MARGIN-high gap between the two
                        // fields.
                        Divider(
                            color = Color.Transparent,
                            thickness = TINY_MARGIN
                        )

                        FlightTextFieldLegacy(
                            value = destination,
                            label = stringResource(R.string.destination_hint),
                            isOrigin = false,
                            onValueChange = onDestinationChanged,
                            onFocused = onDestinationFocused,
                            focusRequesterGetter = destinationFocusRequester,
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The keyboard controller is read here during composition because a
                        // CompositionLocal cannot be read inside the LaunchedEffect coroutine; it
                        // may be null, in which case show is skipped.
                        val controller = LocalSoftwareKeyboardController.current
                        // Keyed on Unit, this runs once when the screen enters composition and not
                        // again on recomposition.
                        LaunchedEffect(Unit) {
                            originFocusRequester().requestFocus()
                            controller?.show()
                        }
                    }

                    // Connector line drawn over the start of the origin and destination fields
                    Icon(
                        modifier = Modifier.padding(start = NARROW_MARGIN),
                        contentDescription = null,
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_flight_search_origin_destination_line),
                        tint = colorResource(id = R.color.gray_40)
                    )
                }

                // The location list goes below the fields in the same padded column, inside the
                // WIDE_MARGIN side padding.
                AirLocationLegacyList(locationList)
            }
        }
    }
}
