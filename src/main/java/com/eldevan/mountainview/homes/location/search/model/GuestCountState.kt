/*
 * Holds the display text for a guest count together with a callback for editing it.
 */
package com.eldevan.mountainview.homes.location.search.model

import com.eldevan.databinding.TextState

data class GuestCountState(val guestCount: TextState, val editGuests: () -> Unit)
