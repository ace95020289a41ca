/*
 * Adapts the Homes list-details delegate to the Android MVI base by wrapping it in
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews

/**
 * Private to this file. It exposes itself as HomesListDetailsViewModel, with intents typed Any.
 */
private class HomesDetailsViewModel(delegate: HomesListDetailsViewModelDelegate) : AndroidMviViewModel<Any, HomesListDetailsViews.State, HomesListDetailsViews.Effect>(BaseMviViewModel(delegate)),
    HomesListDetailsViewModel
