/*
 * Records that a review was viewed in the modal, using the listing id and image trackable, without
 * touching the inner state.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.tracking.event.Trackable

internal class ReviewViewedHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function2<String, Trackable, Unit> {
    override operator fun invoke(id: String, imageTrackable: Trackable) {
        delegate.tracker.trackHomesReviewViewedInModal(
            id,
            imageTrackable
        )
    }
}
