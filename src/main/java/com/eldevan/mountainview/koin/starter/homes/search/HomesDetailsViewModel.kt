/*
 * Wraps a BaseMviViewModel as the Android-side HomesListDetailsViewModel;
 * homesListDetailsKoinModule builds one around a HomesListDetailsViewModelDelegate on every
 * lookup.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews

class HomesDetailsViewModel(baseViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesListDetailsViews.State, HomesListDetailsViews.Effect>(baseViewModel), HomesListDetailsViewModel
