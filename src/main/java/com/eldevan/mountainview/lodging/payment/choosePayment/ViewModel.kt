/*
 * Wraps a BaseMviViewModel of any type arguments into the Android view model that
 * ChoosePaymentViewModel expects.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, ViewState, Effect>(model),
    ChoosePaymentViewModel
