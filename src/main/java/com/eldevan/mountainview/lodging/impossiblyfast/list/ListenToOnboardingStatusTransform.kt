/*
 * Applies an onboarding status update, storing it only when the status is done. A done status also
 * releases tracking held in pendingTracking: each pending record becomes a TrackVisibleItems
 * effect, followed by a single ViewedScreen effect. A status that is not done leaves the state
 * untouched, including the stored status.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.onboarding.OnboardingStatus
import com.eldevan.mountainview.lodging.onboarding.isDone
import com.eldevan.mountainview.mvi.base.Change

class ListenToOnboardingStatusTransform(
    val onboardingStatus: OnboardingStatus,
    val delegate: LodgingListViewModelDelegate,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        return if (onboardingStatus.isDone()) {

            val newState = innerState.copy(
                onboardingStatus = onboardingStatus
            )

            val trackViewedScreenEvent = listOf(LodgingListView.Effect.ViewedScreen)

            // Each pending record maps field for field to one effect, so an empty pending list
            // yields just the ViewedScreen effect.
            val trackPendingVisibleItemsEvent: List<LodgingListView.Effect.TrackVisibleItems> =
                innerState.pendingTracking.map { tracking ->
                LodgingListView.Effect.TrackVisibleItems(
                    tracking.sessionId,
                    tracking.range,
                    tracking.items,
                    tracking.travelDates,
                    tracking.entryPoint
                )
            }

            // Pending visible-item tracking is emitted before the viewed-screen event
            delegate.withEffects(
                newState,
                *listOf<List<LodgingListView.Effect>>(
                    trackPendingVisibleItemsEvent,
                    trackViewedScreenEvent
                ).flatten().toTypedArray()
            )

        } else {
            // Not-done statuses are never stored, so the state keeps whatever onboarding status it
            // had before.
            delegate.asChange(
                state = innerState
            )
        }
    }
}
