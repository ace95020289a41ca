package com.eldevan.mountainview.ground.timeAge

import com.eldevan.ground.timeAge.TimeAgeViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts the shared MVI view model to the TimeAgeViewModel interface.
 */
class ViewModel(mviViewModel: BaseMviViewModel) : AndroidMviViewModel(mviViewModel), TimeAgeViewModel
