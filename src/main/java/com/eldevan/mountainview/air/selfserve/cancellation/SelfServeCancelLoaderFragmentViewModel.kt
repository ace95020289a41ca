/*
 * Adapts a given MVI view model into a loader view model whose effects carry a price quote action
 * or a Throwable.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State

/**
 * Declares no members of its own; all behaviour comes through AndroidMviViewModel from the wrapped
 * model.
 */
class SelfServeCancelLoaderFragmentViewModel(model: BaseMviViewModel<*, *, *>):AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, SelfServeCancelLoaderViewModelDelegate.PriceQuoteAction, Throwable, Nothing>>(model), LoaderViewModel<Unit, SelfServeCancelLoaderViewModelDelegate.PriceQuoteAction, Throwable, Nothing>
