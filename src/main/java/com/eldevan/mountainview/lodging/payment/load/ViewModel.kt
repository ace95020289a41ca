/*
 * Adapts a generic MVI model into the Android view model that implements LoadPaymentViewModel.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, ViewState, Effect>(model), LoadPaymentViewModel
