/*
 * Concrete view model that the price-breakdown Koin factory requests from ViewModelProvider; it
 * wraps the given delegate in a BaseMviViewModel and passes that to AndroidMviViewModel, typed
 * with Any plus PriceBreakdownView state and effect.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModel
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView

/**
 * Has no body, so all behaviour comes from the base class and the delegate.
 */
internal class PriceBreakdownViewModelImpl(delegate: PriceBreakdownViewModelDelegate) :
    AndroidMviViewModel<Any, PriceBreakdownView.State, PriceBreakdownView.Effect>(
        BaseMviViewModel(delegate),
    ), PriceBreakdownViewModel
