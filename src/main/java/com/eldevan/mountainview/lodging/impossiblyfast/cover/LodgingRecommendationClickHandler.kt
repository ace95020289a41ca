/*
 * Handles a tap on a recommended lodging: it reports the tap to the delegate's lodging details
 * tracker and emits the lodging on the delegate's clickedRecommendations stream. It returns the
 * incoming state unchanged as a Change with no effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.mvi.base.Change

class LodgingRecommendationClickHandler(
    private val delegate: LodgingCoverViewModelDelegate,
    private val lodging: LodgingSmall
) : (LodgingCoverViewModelDelegate.InnerState) -> Change<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.Effect> {

    override fun invoke(state: LodgingCoverViewModelDelegate.InnerState): Change<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.Effect> {
        // The safe cast gives null when the trackable is not a LodgingTrackable, and a missing
        // prices gives a null rate trackable. In both cases the tracker is still called, with
        // nulls, and nothing throws.
        val lodgingTrackable = lodging.trackable as? LodgingTrackable
        val roomRateOptionTrackable = lodging.prices?.trackable
        delegate.lodgingDetailsTracker.tappedLodgingRecommendation(
            lodgingTrackable,
            roomRateOptionTrackable
        )

        // This runs after tracking, so the tap is recorded before any subscriber reacts to the
        // emitted lodging.
        delegate.clickedRecommendations.onNext(lodging)
        return delegate.asChange(state)
    }
}
