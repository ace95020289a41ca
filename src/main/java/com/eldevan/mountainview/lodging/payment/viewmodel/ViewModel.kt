/*
 * Adapts a generic base MVI view model to the ViewState and Effect types.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The input type is left as Any, so this wrapper does not restrict what it accepts.
 */
class ViewModel(baseModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, ViewState, Effect>(baseModel), ReviewPaymentViewModel
