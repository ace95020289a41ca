/*
 * Lets a ViewModelProvider create the flights prediction cross-sell view model: each create call
 * wraps the stored delegate in a new BaseMviViewModel and builds the implementation around it.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class HomesFlightsPredictionCrossSellViewModelFactory(val delegate: HomesFlightsPredictionCrossSellViewModelDelegate) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking for an unrelated class fails only where the caller uses the
     * result as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; callers ask for HomesFlightsPredictionCrossSellViewModelImpl.
        return HomesFlightsPredictionCrossSellViewModelImpl(BaseMviViewModel(delegate)) as T
    }
}
