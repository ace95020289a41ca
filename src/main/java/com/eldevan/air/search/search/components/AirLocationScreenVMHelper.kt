/*
 * Builds the handler that the location search screen runs when a suggestion is picked. The handler
 * moves focus according to which field was being edited and the trip type, and it decides whether
 * the search is ready. It then sends a selection input through onInput and returns the readiness
 * flag. The focus requesters are passed as lambdas, so they are resolved when a pick happens
 * rather than when the handler is built. destination, by contrast, is captured once, so each
 * handler keeps the value it was built with.
 */
package com.eldevan.air.search.search.components

import androidx.compose.ui.focus.FocusRequester

import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.logger.Logger

public object AirLocationScreenVMHelper {

    public fun getInputAfterLocationClickedAction(
        type: AirLocationSearchInput.LocationType?,
        logger: Logger,
        destination: String,
        originFocusRequester: () -> FocusRequester,
        destinationFocusRequester: () -> FocusRequester,
        onInput: (AirLocationSearchInput) -> Unit,
    ): (location: AirLocationUIState.CategoryItem.Location, index: Int?, tripType: AirLocationUIState.TripType) -> Boolean {
        // index is non-null for a multi-city leg. The returned Boolean is true only when a
        // destination pick completes the route.
        return { location, index, tripType ->
            var isTripSearchReadyToPerform = false
            when (type) {
                AirLocationSearchInput.LocationType.Origin -> {
                    // Picking an origin never makes the search ready. Outside multi-city, it only
                    // moves focus on to the destination field.
                    if (tripType != AirLocationUIState.TripType.MultiCity) {
                        // Failures to request focus are logged and swallowed, so the selection
                        // below is still sent.
                        try {
                            destinationFocusRequester().requestFocus()
                        } catch (t: Throwable) {
                            logger.e(
                                "Could not request focus after selecting suggestion $type. " +
                                        "Requesting focus is not crucial to moving on in this screen. This issue has been investigated should not be happening anymore.",
                                t
                            )
                        }
                    }
                }
                AirLocationSearchInput.LocationType.Destination -> {

                    fun requestFocusOnOrigin() {
                        try {
                            originFocusRequester().requestFocus()
                        } catch (t: Throwable) {
                            logger.e(
                                "Could not request focus after selecting suggestion $type. " +
                                        "Requesting focus is not crucial to moving on in this screen. This issue has been investigated should not be happening anymore.",
                                t
                            )
                        }
                    }

                    // In multi-city, a destination pick is always enough. Otherwise the captured
                    // destination decides: with an empty destination, focus goes back to origin
                    // and the result stays false; with a non-empty one, the result is true.
                    if (tripType == AirLocationUIState.TripType.MultiCity) {
                        isTripSearchReadyToPerform = true
                    } else {
                        if (destination.isEmpty()) {
                            requestFocusOnOrigin()
                        } else {
                            isTripSearchReadyToPerform = true
                        }
                    }
                }
                else -> {}
            }
            // A multi-city pick sends the leg index and drops the readiness flag. A single-route
            // pick forwards the flag as closeKeyboard.
            if (index != null) {
                onInput(
                    AirLocationSearchInput.MulticityLocationSelected(
                        location = location,
                        flightIndex = index
                    )
                )
            } else {
                onInput(
                    AirLocationSearchInput.LocationSelected(
                        location = location,
                        closeKeyboard = isTripSearchReadyToPerform,
                    )
                )
            }
            // For single routes this matches the closeKeyboard value just sent, so the caller can
            // act on the same decision.
            isTripSearchReadyToPerform
        }
    }
}
