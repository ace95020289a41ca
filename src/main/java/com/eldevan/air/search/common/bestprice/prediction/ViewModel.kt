/*
 * Android wrapper around a BaseMviViewModel, typed to banner State and Effect, exposed as
 * BestPricePredictionBannerViewModel.
 */
package com.eldevan.air.search.common.bestprice.prediction

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), BestPricePredictionBannerViewModel
