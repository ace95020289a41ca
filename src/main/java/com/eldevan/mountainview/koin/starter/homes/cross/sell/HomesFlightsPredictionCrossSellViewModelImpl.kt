package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adds no members of its own; its behaviour comes from AndroidMviViewModel wrapping the given
 * model.
 */
class HomesFlightsPredictionCrossSellViewModelImpl(model: BaseMviViewModel) : AndroidMviViewModel(model),HomesFlightsPredictionCrossSellViewModel{}
