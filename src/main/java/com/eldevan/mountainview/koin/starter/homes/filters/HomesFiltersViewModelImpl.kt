/*
 * Adapts a BaseMviViewModel into an Android ViewModel that exposes the filters view's State and
 * Effect types, with Any as the intent type, and implements HomesFiltersViewModel.
 */
package com.eldevan.mountainview.koin.starter.homes.filters

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersView

class HomesFiltersViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesFiltersView.State, HomesFiltersView.Effect>(model),HomesFiltersViewModel
