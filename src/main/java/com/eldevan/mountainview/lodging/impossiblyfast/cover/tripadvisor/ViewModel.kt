/*
 * Adapts the base MVI view model to an Android ViewModel implementing the review-sheet contract,
 * built by the Koin factory.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
    baseDelegate: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, TripAdvisorReviewsView.State, TripAdvisorReviewsView.Effect>(baseDelegate),
    TripAdvisorReviewsViewModel
