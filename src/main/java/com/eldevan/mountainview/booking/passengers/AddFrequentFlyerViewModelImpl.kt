/*
 * Wraps any BaseMviViewModel in the Android MVI view model, with an untyped first parameter, as
 * AddFrequentFlyerViewModel.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class AddFrequentFlyerViewModelImpl(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), AddFrequentFlyerViewModel
