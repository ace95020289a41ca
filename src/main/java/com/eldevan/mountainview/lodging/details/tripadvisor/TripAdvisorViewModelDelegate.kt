/*
 * Supplies TripAdvisor review data to the lodging details screen as MVI state. The lodging is read
 * once from the shared LoadedContext, and its TripAdvisorData seeds the inner state. When that
 * data has no comments, the reviews are fetched and each result is enqueued as a change. Applying
 * such a change also writes the data back into LoadedContext. mapState turns the inner state into
 * display items.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import com.eldevan.databinding.TextResource.FormatArg
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery.BookedLodgingQuery
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery.LodgingAndDatesQuery
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class TripAdvisorViewModelDelegate(
        private val context: LoadedContext,
        lodgingReviewsApi: LodgingReviewsApi,
        private val experimentsManager: LodgingExperimentsManager
) : BaseMviDelegate<TripAdvisorViewModelDelegate.InnerState, State, Effect>() {

    /**
     * LodgingAndDatesQuery holds the lodging directly, while BookedLodgingQuery's data is
     * converted with toLodging. This is read once at construction, so later writes to the context
     * don't reach this field.
     */
    private val lodging: Lodging = when (val query = context.lodgingCoverQuery) {
        is LodgingAndDatesQuery -> query.lodging
        is BookedLodgingQuery -> toLodging(query.data)
    }

    init {
        // Reviews are fetched only when the lodging came without any comments
        if(lodging.tripAdvisorData.comments.isEmpty()) {
            lodgingReviewsApi.findLodgingReviews(lodging.id)
                    .map { tripAdvisorData ->
                        { innerState: InnerState ->
                            updateTripAdvisorDataOnLoadedContext(tripAdvisorData)
                            innerState.copy(data = tripAdvisorData).asChange()
                        }
                    }
                    .also { enqueue(it) }
        }
    }

    /**
     * Rebuilt on each read from the lodging captured at construction, so it never includes fetched
     * reviews.
     */
    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(data = lodging.tripAdvisorData).asChange()

    internal data class InnerState(
            val data: TripAdvisorData
    )

    private fun updateTripAdvisorDataOnLoadedContext(tripAdvisorData: TripAdvisorData) {
        // Puts the new data into whichever query kind is stored and replaces the context's query,
        // keeping the other fields of the query and the lodging.
        context.lodgingCoverQuery = when(val query = context.lodgingCoverQuery) {
            is LodgingAndDatesQuery -> query.copy(lodging = query.lodging.copy(tripAdvisorData = tripAdvisorData))
            is BookedLodgingQuery -> query.copy(data = query.data.copy(tripAdvisorData = tripAdvisorData))
        }
    }

    override fun mapState(innerState: InnerState): State {
        val data: TripAdvisorData = innerState.data

        val comments = data.comments.map {
            TripAdvisorCommentItem(it, R.layout.item_trip_advisor_comment, Int.MAX_VALUE)
        }

        return State(
                TripAdvisorViewItem(
                        rating = data.overallScore,
                        ratingText = data.overallScore?.let {
                            TextState.Value(R.string.tripadvisor_rating_number, listOf(FormatArg.NumeralArg(TripAdvisorDataFormatter.getScaledScore(it))))

                        },
                        ratingFooter = TextState.Value(TripAdvisorDataFormatter.getTripAdvisorScoreStringRes(data.overallScore)),
                        reviewCategories = data.reviewCategories?.mapNotNull(TripAdvisorCategoryItem.Companion::create),
                        footer = textValue(
                                R.plurals.review_count_label_template,
                                data.totalCommentsCount,
                                FormatArg.NumeralArg(data.totalCommentsCount)
                        ),
                        guestReviewHeader = when {
                            // Hidden while no comments are held, such as before the fetch started
                            // in init delivers.
                            data.comments.isEmpty() -> TextState.gone
                            else -> TextState.Value(R.string.recent_guest_reviews)
                        },
                        comments = comments
                )
        )
    }
}
