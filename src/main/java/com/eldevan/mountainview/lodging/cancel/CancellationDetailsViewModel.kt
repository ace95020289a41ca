/*
 * Builds the cancellation-details view model by wrapping the fetch delegate in BaseMviViewModel.
 * Actions are typed Any, state carries Throwable errors, and effects are typed by String,
 * CancellationInfo, Throwable and Nothing, so the Nothing slot can never hold a value.
 */
package com.eldevan.mountainview.lodging.cancel

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModel
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class CancellationDetailsViewModel(
    delegate: FetchCancellationDetailsViewModelDelegate
) : AndroidMviViewModel<Any, State<Throwable>, Effect<String, CancellationInfo, Throwable, Nothing>>(
    BaseMviViewModel(delegate),
), FetchCancellationDetailsViewModel
