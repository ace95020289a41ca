/*
 * Adapts an MVI model with wildcard type arguments to the favorites list view model type, fixing
 * its intent type to Any.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, FavoritesListView.State, FavoritesListView.Effect>(model), FavoritesListViewModel
