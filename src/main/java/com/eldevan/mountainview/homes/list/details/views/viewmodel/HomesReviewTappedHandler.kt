/*
 * Handles a tap on a review by firing two tracking events, then enqueuing an effect that opens the
 * reviews sheet at the tapped review's index.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.tracking.event.Trackable

internal class HomesReviewTappedHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function3<Int, String, Trackable, Unit> {
    override operator fun invoke(index: Int, id: String, imageTrackable: Trackable) {
        delegate.tracker.trackHomesTappedReview(
            id,
            imageTrackable
        )

        // Both events get the same listing id and trackable, so the read-more event is always sent
        // together with the tap event.
        delegate.tracker.trackHomesTappedReviewReadMore(
            id,
            imageTrackable
        )

        delegate.enqueue { innerState ->
            delegate.withEffects(
                innerState,
                ShowReviewsSheetEffect(reviewIndex = index)
            )
        }
    }
}
