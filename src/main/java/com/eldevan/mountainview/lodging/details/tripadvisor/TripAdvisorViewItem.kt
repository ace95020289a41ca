/*
 * Holds what the review section binds: the overall score and its texts, category items, comment
 * items, an optional loading flag and an optional callback for viewing reviews.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import com.eldevan.databinding.TextState

data class TripAdvisorViewItem(
    @JvmField val overallScore: Double?,
    @JvmField val overallScoreText: TextState?,
    @JvmField val overAllScoreVerbatimText: TextState,
    @JvmField val reviewCategories: List<TripAdvisorCategoryItem>?,
    @JvmField val totalComments: TextState,
    @JvmField val recentViewsTitle: TextState,
    @JvmField val comments: List<TripAdvisorCommentItem>,
    @JvmField val showLoading: Boolean? = null,
    @JvmField val onViewReviewsClicked: (() -> Unit)? = null
)
