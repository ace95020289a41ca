/*
 * Defines the reviews modal's state, which holds a close callback and a nullable review item, and
 * its one close-modal effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem

object TripAdvisorReviewsView {
    data class State(
        val onCloseClicked: () -> Unit,
        val tripAdvisorViewItem: TripAdvisorViewItem?
    )

    sealed class Effect {
        object CloseModal : Effect()
    }
}
