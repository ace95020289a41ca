/*
 * Builds a full-screen picker for a flight's origin and destination, with a close toolbar, two
 * location inputs and a list of location items, all inside one vertically scrolling column. The
 * caller owns all state. The screen only renders the origin, destination and list it is given, and
 * passes edits, focus changes and close back through callbacks. On first composition it focuses
 * one input and opens the soft keyboard.
 */
package com.eldevan.air.search.search.v2.location.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.eldevan.air.search.R
import com.eldevan.air.search.search.components.AirLocationFlightSearchInputComponent
import com.eldevan.air.search.search.components.AirLocationList
import com.eldevan.air.search.search.components.AirLocationListItem
import com.eldevan.air.search.search.components.CloseToolbar
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Composable
fun AirLocationPickerScreen(
	locationList: List<AirLocationListItem>,
	origin: String,
	destination: String,
	originFocusRequester: () -> FocusRequester,
	destinationFocusRequester: () -> FocusRequester,
	onOriginChanged: (String) -> Unit,
	onDestinationChanged: (String) -> Unit,
	onOriginFocused: () -> Unit,
	onDestinationFocused: () -> Unit,
	onClose: () -> Unit,
	flightNumber: Int?,
	startWithDestinationFocused: Boolean,
) {
	// With flightNumber null no title string is built. With flightNumber 2 the title is
	// R.string.multicity_flight_index formatted with 2.
	Scaffold(
		topBar = {
			val title = flightNumber?.let { stringResource(R.string.multicity_flight_index, it) }
			CloseToolbar(title, onClose)
		},
		content = { values ->
			Column(
				modifier = Modifier
					.padding(top = values.calculateTopPadding())
					.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The outer column applies only the Scaffold's top inset and scrolls as a whole,
				// so the inputs scroll together with the list. This inner column adds the side and
				// top margins.
				Column(
					modifier = Modifier
						.padding(start = WIDE_MARGIN, top = NARROW_MARGIN, end = WIDE_MARGIN),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					Box(
						modifier = Modifier.fillMaxWidth(),
						contentAlignment = Alignment.CenterStart
					) {
						Column(
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start
						) {
							// The date field is disabled here: dates is null, the field is hidden
							// and a tap on it does nothing.
							AirLocationFlightSearchInputComponent(
								origin = origin,
								destination = destination,
								dates = null,
								showDateField = false,
								oneWay = false,
								onDateTapped = {},
								onOriginChanged = onOriginChanged,
								onDestinationChanged = onDestinationChanged,
								onOriginFocused = onOriginFocused,
								onDestinationFocused = onDestinationFocused,
								originFocusRequester = originFocusRequester,
								destinationFocusRequester = destinationFocusRequester
							)
							// The list is drawn exactly as passed in, and this screen does not
							// filter it by the typed text.
							AirLocationList(
								data = locationList
							)
							val keyboardController = LocalSoftwareKeyboardController.current
							// Focus the initial input, then show the keyboard after a short delay.
							LaunchedEffect(
								key1 = Unit,
								block = remember<suspend CoroutineScope.() -> Unit>(
									startWithDestinationFocused,
									destinationFocusRequester,
									originFocusRequester,
									keyboardController,
								) {
									{
										// The effect is keyed on Unit, so it runs only once while
										// this stays in composition. A later change to
										// startWithDestinationFocused does not move the focus
										// again.
										if (startWithDestinationFocused) destinationFocusRequester().requestFocus()
										else originFocusRequester().requestFocus()
										delay(10)
										// If there is no keyboard controller, the input still gets
										// focus but the keyboard is not shown.
										keyboardController?.show()
									}
								},
							)
						}
					}
				}
			}
		}
	)
}
