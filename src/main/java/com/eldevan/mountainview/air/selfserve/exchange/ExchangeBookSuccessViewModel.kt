/*
 * Wraps a generic MVI model in the Android view-model base with an untyped inner state, exposing
 * generic info State and BookSuccessEffect.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

class ExchangeBookSuccessViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, BookSuccessEffect>(model),
    GenericInfoViewModel<BookSuccessEffect>
