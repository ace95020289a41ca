package com.eldevan.mountainview.lodging.cancel

import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsView
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModel
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Android view model for the fetch-cancellation-details contract; the delegate holds the logic and
 * is wrapped in BaseMviViewModel before reaching AndroidMviViewModel.
 */
class CancellationDetailsViewModel(
    delegate: FetchCancellationDetailsViewModelDelegate
) : AndroidMviViewModel<FetchCancellationDetailsView.Action, FetchCancellationDetailsView.State, FetchCancellationDetailsView.Effect>(
    delegate = BaseMviViewModel(delegate),
), FetchCancellationDetailsViewModel
