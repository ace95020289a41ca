/*
 * Fixes the view model's LiveData types to the prediction cross-sell State and Effect.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesFlightsPredictionCrossSellViewModel :
    LiveDataViewModel<HomesFlightsPredictionCrossSellView.State, HomesFlightsPredictionCrossSellView.Effect>
