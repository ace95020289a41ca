package com.eldevan.mountainview.lodging.cancel

import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationView
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModel
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Same wrapping as CancellationDetailsViewModel, but for the confirm-cancellation contract; not
 * internal, so code outside this module can create it.
 */
class ConfirmViewModel(
    delegate: ConfirmCancellationViewModelDelegate
) : AndroidMviViewModel<ConfirmCancellationView.Action, ConfirmCancellationView.State, ConfirmCancellationView.Effect>(
    delegate = BaseMviViewModel(delegate),
), ConfirmCancellationViewModel
