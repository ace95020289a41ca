package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the MVI model so Android views can observe State and Effect.
 */
class ViewModel(model: BaseMviViewModel<*, *, State, Effect>) :
    AndroidMviViewModel<State, Effect>(model), BookingConfirmationViewModel
