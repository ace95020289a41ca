package com.eldevan.mountainview.koin.starter.homes.filters

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Declares nothing itself; it only attaches HomesFiltersViewModel to AndroidMviViewModel.
 */
class HomesFiltersViewModelImpl(model: BaseMviViewModel) : AndroidMviViewModel(model),HomesFiltersViewModel
