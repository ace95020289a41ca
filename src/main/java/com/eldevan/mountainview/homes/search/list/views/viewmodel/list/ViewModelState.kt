package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.mvi.base.Change

/**
 * A change of the homes list screen: its inner state with the effects to send alongside.
 */
internal typealias ViewModelState = Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>
