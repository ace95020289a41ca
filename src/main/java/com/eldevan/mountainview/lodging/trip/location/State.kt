/*
 * Result of mapping a reservation's location: Loaded carries the display data and a click
 * callback, and Error means required data was missing.
 */
package com.eldevan.mountainview.lodging.trip.location

import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails

sealed class State {
    data class Loaded(val name: String, val lodgingLocation: LodgingLocationDetails, val onClick: () -> Unit) : State()
    object Error : State()
}
