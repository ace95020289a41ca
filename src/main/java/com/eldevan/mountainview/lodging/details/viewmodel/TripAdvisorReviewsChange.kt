/*
 * Builds a reducer that stores newly loaded review data. It first pushes the data into the
 * delegate's loaded context. It then returns a state where both the lodging's score data and the
 * separate review field hold the new data, with comments marked as loaded, and no effects.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.mvi.base.Change


class TripAdvisorReviewsChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val tripAdvisorData: TripAdvisorData
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState): Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect> {
        // This side effect runs every time the reducer is invoked, before the new state is built
        // and apart from it.
        delegate.updateTripAdvisorDataOnLoadedContext(tripAdvisorData)
        val lodging = innerState.lodging
        return delegate.asChange(
            (innerState.copy(
                lodging = lodging.copy(tripAdvisorScoreData = tripAdvisorData),
                tripAdvisorData = tripAdvisorData,
                areTripAdvisorCommentsLoaded = true
            ))
        )
    }

}

internal fun tripAdvisorReviewsReducer(delegate: LodgingDetailsViewModelDelegate, tripAdvisorData: TripAdvisorData): LodgingDetailsReducer =
    TripAdvisorReviewsChange(delegate, tripAdvisorData)
