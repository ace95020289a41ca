/*
 * Turns one visible section of the list into a state change. With onboarding done, it emits a
 * TrackVisibleItems effect; otherwise it stores the same details as a PendingTracking entry in the
 * state. Both paths read the session id and travel dates from the state passed in and the entry
 * point from the delegate's search context.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.onboarding.isDone
import com.eldevan.mountainview.mvi.base.Change

/**
 * Lambda that tracks a visible section of the lodging list once onboarding is done,
 * otherwise keeps it as pending tracking in the inner state.
 */
class VisibleSectionTrackingLambda(
        private val delegate: LodgingListViewModelDelegate,
        private val visibleSection: VisibleSectionWithTrackingDetails
) : (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {

    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Each call made before onboarding is done adds one entry through plus, so two different
        // sections shown early leave two more pending entries; state.copy keeps every other field.
        return if (state.onboardingStatus.isDone()) {
            // withEffects receives the incoming state as it is, together with a single tracking
            // effect.
            delegate.withEffects(state, listOf(LodgingListView.Effect.TrackVisibleItems(
                    sessionId = state.sessionId,
                    viewRange = visibleSection.section.range,
                    allItemsDetails = visibleSection.toTrack,
                    travelDates = state.travelDates,
                    from = delegate.searchHotelContext.entryPoint
            )))
        } else {
            // Store pending Tracking
            delegate.asChange(state.copy(pendingTracking = state.pendingTracking +
                                                                   PendingTracking(
                                                                           sessionId = state.sessionId,
                                                                           viewRange = visibleSection.section.range,
                                                                           allItemsDetails = visibleSection.toTrack,
                                                                           travelDates = state.travelDates,
                                                                           from = delegate.searchHotelContext.entryPoint
                                                                   )))
        }
    }
}
