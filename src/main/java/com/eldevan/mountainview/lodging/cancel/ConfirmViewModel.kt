/*
 * Builds the cancellation-confirm view model by wrapping the confirm delegate in BaseMviViewModel.
 * Actions are Any and state carries Throwable errors, while effects use Unit and Void where the
 * details view model uses CancellationInfo and Nothing.
 */
package com.eldevan.mountainview.lodging.cancel

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModel
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ConfirmViewModel(
    delegate: ConfirmCancellationViewModelDelegate
) : AndroidMviViewModel<Any, State<Throwable>, Effect<String, Unit, Throwable, Void>>(
    BaseMviViewModel(delegate),
), ConfirmCancellationViewModel
