package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the price breakdown view model around the given delegate; modelClass is not read.
 */
class PriceBreakdownViewModelFactory(private val delegate: PriceBreakdownViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PriceBreakdownViewModelImpl(BaseMviViewModel(delegate)) as T
}
