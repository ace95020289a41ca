/*
 * Builds the review sheet's entire state once from the LodgingReviews it is given: the scaled
 * score, the verdict text, category and comment items, the review count and a close callback.
 * Since that data is the only input, mapState passes the state through unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextState.Value
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorDataFormatter
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class TripAdvisorReviewsViewModelDelegate(
    private val lodgingReviews: LodgingReviews
) : BaseMviDelegate<TripAdvisorReviewsView.State, TripAdvisorReviewsView.State, TripAdvisorReviewsView.Effect>() {
    private val overallScore = lodgingReviews.score

    /**
     * dispatch wraps the lambda so that calling onCloseClicked emits CloseModal, and the fragment
     * reacts by dismissing the sheet.
     */
    private val onCloseClicked: () -> Unit = dispatch {
        withEffects(TripAdvisorReviewsView.Effect.CloseModal)
    }

    /**
     * This getter rebuilds the item on every read. The plural template takes reviewCount as its
     * quantity: for example, 1 picks the singular form and 12 picks the plural, each formatted
     * with the number itself. When there are no comments, the recent-reviews title is set to Gone.
     */
    override val initialChange: Change<TripAdvisorReviewsView.State, TripAdvisorReviewsView.Effect> get() {
        val tripAdvisorViewItem = TripAdvisorViewItem(
            overallScore = overallScore.toDouble(),
            overallScoreText = Value(
                R.string.tripadvisor_rating_number,
                listOf(
                    TextResource.FormatArg.NumeralArg(
                        TripAdvisorDataFormatter.getScaledScore(
                            overallScore.toDouble()
                        )
                    )
                )
            ),
            overAllScoreVerbatimText = Value(TripAdvisorDataFormatter.getTripAdvisorScoreStringRes(overallScore.toDouble())),
            reviewCategories = lodgingReviews.categories.map { TripAdvisorCategoryItem.create(it) },
            totalComments = textValue(
                R.plurals.review_count_label_template,
                lodgingReviews.reviewCount,
                TextResource.FormatArg.NumeralArg(lodgingReviews.reviewCount)
            ),
            recentViewsTitle =
            if (lodgingReviews.comments.isEmpty()) TextState.Gone
            else Value(R.string.recent_guest_reviews),
            comments = lodgingReviews.comments.map { TripAdvisorCommentItem(it, Int.MAX_VALUE) }
        )
        // The state carries the close callback so the layout can bind a click to it.
        return TripAdvisorReviewsView.State(
            onCloseClicked = onCloseClicked,
            tripAdvisorViewItem = tripAdvisorViewItem
        ).asChange()
    }

    /**
     * Inner and outer state types are the same here, so no mapping is needed.
     */
    override fun mapState(innerState: TripAdvisorReviewsView.State): TripAdvisorReviewsView.State = innerState
}
