/*
 * Wraps a shared MVI view model in an Android view model exposed as
 * ChatPropertiesLoadingViewModel.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class LoaderViewModel(viewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, Unit, Effect>(viewModel), ChatPropertiesLoadingViewModel
