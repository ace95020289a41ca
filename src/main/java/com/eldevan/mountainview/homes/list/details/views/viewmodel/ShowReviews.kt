/*
 * Opens the reviews bottom sheet when the loaded details have reviews; otherwise it returns the
 * state unchanged. On open, it records the tap, maps the reviews through the delegate and stores a
 * Reviews takeover. The takeover holds the rating, a count label, the captured position and the
 * delegate's load-all and hide callbacks.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData

class ShowReviews(
    private val delegate: HomesListDetailsViewModelDelegate,
    private val position: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val actualValue = value as HomesListDetailsViewModelDelegate.InnerState
        val currentDetails = actualValue.details
        // Null details and an empty or null review list are handled alike: details becomes null
        // and the code falls through to the unchanged state.
        val details = if (currentDetails?.reviews.isNullOrEmpty()) null
        else currentDetails
        if (details != null) {
            delegate.tracker.trackHomesTappedReviewsOpen(details.trackingProperties)
            val reviews = delegate.mapReviews(details, 5, delegate.onReviewVisibleInDialog)
            return delegate.withEffects(
                actualValue.copy(
                    takeover = TakeoverData.Reviews(
                        details.rating?.value ?: 0.0,
                        details.rating?.let {
                            textValue(R.string.x_reviews, TextResource.FormatArg.GeneralArg(it.count))
                        } ?: TextState.Gone,
                        reviews,
                        position,
                        delegate.onLoadAllReviewsClicked,
                        delegate.onHideBottomSheetClicked
                    )
                ),
                HomesListDetailsViews.Effect.ShowBottomSheet
            )
        }
        return delegate.asChange(actualValue)
    }

}
