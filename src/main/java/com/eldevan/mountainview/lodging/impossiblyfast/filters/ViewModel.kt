/*
 * Wraps any BaseMviViewModel as an Android MVI view model typed on FiltersListView state and
 * effects, and exposes it as a FiltersListViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, FiltersListView.State, FiltersListView.Effect>(model),
    FiltersListViewModel
