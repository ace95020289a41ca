/*
 * Wraps a BaseMviViewModel in an Android ViewModel that exposes the flights prediction cross-sell
 * view's State and Effect types, with Any as the intent type. The class adds no members, so all of
 * its behaviour comes from AndroidMviViewModel.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView

class HomesFlightsPredictionCrossSellViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesFlightsPredictionCrossSellView.State, HomesFlightsPredictionCrossSellView.Effect>(model),HomesFlightsPredictionCrossSellViewModel{}
