/*
 * Loaded is the only UI state the layout binds; the traveller count is already a String, and both
 * step callbacks may be null.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.mountainview.views.Cta

sealed class State {
    data class Loaded(
        val numOfTravelers: String,
        val avatars: Avatars,
        val onDecrease: (() -> Unit)?,
        val onIncrease: (() -> Unit)?,
        val showWarning: Boolean,
        val cta: Cta,
    ) : State()
}
