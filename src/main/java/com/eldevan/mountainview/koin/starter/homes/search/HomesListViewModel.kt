/*
 * Adds no members of its own: the homes list view-model interface is met by the inherited Android
 * MVI base, which wraps the given model.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListView
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class HomesListViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesListView.State, HomesListView.Effect>(model),
    com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel
