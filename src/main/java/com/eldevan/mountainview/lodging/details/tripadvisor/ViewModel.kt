/*
 * Wraps the delegate in a BaseMviViewModel and exposes it through the Android MVI base as a
 * TripAdvisorViewModel.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: TripAdvisorViewModelDelegate) :
        AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)), TripAdvisorViewModel
