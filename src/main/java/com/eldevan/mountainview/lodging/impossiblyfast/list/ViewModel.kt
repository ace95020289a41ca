/*
 * Wraps a base MVI model as an AndroidMviViewModel typed to lodging list state and effects, and
 * implements LodgingListViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>): AndroidMviViewModel<Any, LodgingListView.State, LodgingListView.Effect>(model), LodgingListViewModel
