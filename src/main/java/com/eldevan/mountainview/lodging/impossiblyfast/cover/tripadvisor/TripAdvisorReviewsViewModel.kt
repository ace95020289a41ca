/*
 * The contract the fragment observes, exposing review-sheet state and effects through observe().
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripAdvisorReviewsViewModel : LiveDataViewModel<TripAdvisorReviewsView.State, TripAdvisorReviewsView.Effect> {

}
