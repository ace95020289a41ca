/*
 * Ties the Android MVI view model to this screen's action, state and effect types around a given
 * base model.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<MultipaxEditTravelersView.Action, MultipaxEditTravelersView.State, MultipaxEditTravelersView.Effect>(model),
    MultipaxEditTravelersViewModel
