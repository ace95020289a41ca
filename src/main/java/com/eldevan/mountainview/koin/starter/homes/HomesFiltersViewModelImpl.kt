/*
 * Adapts the homes filters MVI logic to an Android view model by wrapping the delegate in a
 * BaseMviViewModel, with Any as the intent type.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersView

/**
 * The body adds nothing, so all behaviour comes from the delegate.
 */
internal class HomesFiltersViewModelImpl(
    delegate: HomesFiltersViewModelDelegate
) : AndroidMviViewModel<Any, HomesFiltersView.State, HomesFiltersView.Effect>(
    base = BaseMviViewModel(
        baseDelegate = delegate
    )
), HomesFiltersViewModel
