package com.eldevan.mountainview.air.search

import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Android MVI wrapper that also implements AutomaticTakeoverViewModel.
 */
class ViewModel(
    model: BaseMviViewModel,
) : AndroidMviViewModel(model), AutomaticTakeoverViewModel
