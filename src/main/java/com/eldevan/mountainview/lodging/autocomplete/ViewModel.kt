package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the MVI model in an Android ViewModel so ViewModelProvider can retain it.
 */
class ViewModel(model: BaseMviViewModel<*>) : AndroidMviViewModel(model), LoadLodgingLocationViewModel
