/*
 * Android lifecycle wrapper that exposes the MVI view model as TripSummaryViewModel.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(mviViewModel: BaseMviViewModel<Any, State, Effect>) : AndroidMviViewModel<Any, State, Effect>(mviViewModel), TripSummaryViewModel
