/*
 * Lets a ViewModelProvider build the trip summary view model; every create call makes a fresh
 * BaseMviViewModel over the one delegate held by this factory.
 */
package com.eldevan.mountainview.koin.starter.homes.trip.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class HomesTripSummaryViewModelFactory(val delegate: HomesTripSummaryViewModelDelegate) : ViewModelProvider.Factory {
    /**
     * Because the cast is unchecked, a mismatched requested class surfaces only when the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; callers ask for HomesTripSummaryViewModelImpl.
        return HomesTripSummaryViewModelImpl(BaseMviViewModel(delegate)) as T
    }
}
