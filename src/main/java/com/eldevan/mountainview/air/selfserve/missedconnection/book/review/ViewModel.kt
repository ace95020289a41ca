/*
 * Wraps a BaseMviViewModel in an AndroidMviViewModel typed with the review screen's State and
 * Effect, and exposes it as the RebookingFlightReviewViewModel that the review module's factory
 * returns.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review

import com.eldevan.air.missedconnectionrebook.book.review.RebookingFlightReviewViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.book.review.Effect
import com.eldevan.air.missedconnectionrebook.book.review.State

internal class ViewModel(viewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(viewModel), RebookingFlightReviewViewModel
