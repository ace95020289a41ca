/*
 * Wraps the base MVI model in an Android view model exposed as PaymentUpcViewModel.
 */
package com.eldevan.mountainview.booking.paymentupc

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), PaymentUpcViewModel
