/*
 * Typed view model contract pairing the error delegate's state and effect types.
 */
package com.eldevan.air.cancel.error

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CancellationErrorViewModel : LiveDataViewModel<CancellationErrorViewModelDelegate.CancellationErrorState, CancellationErrorViewModelDelegate.CancellationErrorEffect>
