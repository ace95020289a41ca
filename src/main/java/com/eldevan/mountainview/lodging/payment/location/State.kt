/*
 * Screen states: Loaded carries the name, location details and click handler to bind, and Error
 * carries nothing.
 */
package com.eldevan.mountainview.lodging.payment.location

import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails

sealed class State {
    data class Loaded(
        val name: String,
        val lodgingLocation: LodgingLocationDetails,
        val onClick: () -> Unit,
    ) : State()

    object Error : State()
}
