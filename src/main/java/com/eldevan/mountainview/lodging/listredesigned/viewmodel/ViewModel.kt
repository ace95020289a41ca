/*
 * Android view model that runs LodgingListViewModelDelegate through BaseMviViewModel and exposes
 * it as LodgingListViewModel.
 */
package com.eldevan.mountainview.lodging.listredesigned.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: LodgingListViewModelDelegate) :
        AndroidMviViewModel<Any, LodgingListView.State, LodgingListView.Effect>(BaseMviViewModel(delegate)), LodgingListViewModel
