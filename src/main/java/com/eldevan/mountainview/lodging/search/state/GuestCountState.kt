/*
 * Pairs guest-count text with a no-argument callback for editing guests.
 */
package com.eldevan.mountainview.lodging.search.state

import com.eldevan.databinding.TextState

data class GuestCountState(
    val guestCount: TextState,
    val editGuests: () -> Unit
)
