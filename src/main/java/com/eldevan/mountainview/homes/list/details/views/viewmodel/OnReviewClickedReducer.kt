/*
 * Reduces a tap on the review at position index. It tracks the reviews-open event, puts a reviews
 * takeover into the state and asks for the bottom sheet. The takeover holds the rating, a
 * formatted review count, the mapped reviews with content capped at five lines, and index as the
 * starting position.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

class OnReviewClickedReducer(private val delegate: HomesListDetailsViewModelDelegate, private val index: Int) :
    Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // The reducer only goes on when details exist and hold at least one review. A null or
        // empty reviews list returns the state unchanged, with no tracking.
        val details: HomesListDetails = it.details?.takeIf { it.reviews?.isNotEmpty() ?: false } ?: return delegate.asChange(it)
        delegate.tracker.trackHomesTappedReviewsOpen(details.trackingProperties)
        val newState = it.copy(
            takeoverData = TakeoverData.Reviews(
                rating = details.rating?.value ?: 0.0,
                numReviews = details.rating?.count?.let {
                    // A missing count becomes TextState.Gone, which hides the label instead of
                    // formatting it into x_reviews. A missing rating, above, shows as 0.0.
                    textValue(
                        R.string.x_reviews,
                        TextResource.FormatArg.GeneralArg(value = it)
                    )
                } ?: TextState.Gone,
                reviews = delegate.mapReviews(
                    details = details,
                    maxLinesReviewContent = 5,
                    onReviewVisibleInDialog = delegate.onReviewVisibleInDialog
                ),
                initialReviewPosition = index,
                onLoadAllReviewsClicked = delegate.onLoadAllReviewsClicked,
                onCloseClicked = delegate.onHideBottomSheetClicked
            )
        )
        // If withEffects gives null, the original state is returned and the takeover is lost, but
        // the open event has already been tracked.
        return delegate.withEffects(newState, Effect.ShowBottomSheet) ?: delegate.asChange(it)
    }
}
