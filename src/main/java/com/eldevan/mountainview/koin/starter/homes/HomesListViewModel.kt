/*
 * Adapts a HomesListViewModelDelegate into an Android MVI view model by wrapping it in
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListView

/**
 * The intent type is Any. State and Effect come from HomesListView, and the same-named list
 * interface is also implemented.
 */
private class HomesListViewModel(delegate: HomesListViewModelDelegate)
    : AndroidMviViewModel<Any, HomesListView.State, HomesListView.Effect>(
        BaseMviViewModel(delegate)
      ), com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel
