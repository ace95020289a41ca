/*
 * Adapts a generic MVI model to the activity's view-model interface, fixing the state and effect
 * types and leaving the intent type as Any.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class FavoritesListActivityAndroidViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, FavoritesListActivityView.State, FavoritesListActivityView.Effect>(model), FavoritesListActivityViewModel
