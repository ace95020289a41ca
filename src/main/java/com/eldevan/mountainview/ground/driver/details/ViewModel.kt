package com.eldevan.mountainview.ground.driver.details

import com.eldevan.ground.driver.details.AddDriverDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Exposes the MVI model as an AndroidX ViewModel implementing AddDriverDetailsViewModel.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<BaseMviViewModel<*, *, *>>(model), AddDriverDetailsViewModel
