/*
 * Connects the lodging list's delegate to the Android MVI view model base through a
 * `BaseMviViewModel` wrapper.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
    delegate: LodgingListViewModelDelegate
) : AndroidMviViewModel<LodgingListView.Action, LodgingListView.State, LodgingListView.Effect>(BaseMviViewModel(delegate)),
    LodgingListViewModel
