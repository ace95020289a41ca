/*
 * Adapts a BaseMviViewModel into an Android ViewModel typed with Any, State and Effect, and
 * exposes it as the RebookingFareDetailsViewModel the fare-details activity injects.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails

import com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.book.review.faredetails.Effect
import com.eldevan.air.missedconnectionrebook.book.review.faredetails.State

class ViewModel(viewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(viewModel), RebookingFareDetailsViewModel
