/*
 * Wraps any base MVI model as an Android view model over this package's State and Effect types.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model), BookingConfirmationViewModel
