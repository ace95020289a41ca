/*
 * Wraps the CFAR delegate in BaseMviViewModel inside an Android MVI view model, and exposes the
 * result as CFARInfoViewModel.
 */
package com.eldevan.mountainview.lodging.cfar.info.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: CFARInfoViewModelDelegate) : AndroidMviViewModel<Any, CFARInfoView.State, CFARInfoView.Effect>(
    BaseMviViewModel(delegate)
), CFARInfoViewModel
