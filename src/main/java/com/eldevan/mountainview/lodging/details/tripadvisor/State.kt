/*
 * Render state for the TripAdvisor screen, holding the item bound to the layout, which may be
 * null.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

data class State(
    val tripAdvisorViewItem: TripAdvisorViewItem?
)
