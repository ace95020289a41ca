package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the MVI model for Android and exposes it as a LoaderViewModel.
 */
class SelfServeCancelLoaderFragmentViewModel(model: BaseMviViewModel):AndroidMviViewModel(model), LoaderViewModel
