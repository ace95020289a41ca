/*
 * Wraps a BaseMviViewModel in an AndroidMviViewModel typed with the details screen's State and
 * Effect, and exposes it as the RebookingFlightDetailsViewModel that the details module's factory
 * returns.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details

import com.eldevan.air.missedconnectionrebook.book.review.details.RebookingFlightDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.book.review.details.Effect
import com.eldevan.air.missedconnectionrebook.book.review.details.State

class ViewModel(viewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(viewModel), RebookingFlightDetailsViewModel
