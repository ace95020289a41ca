/*
 * Connects an MVI model to the generic info screen contract, using Any for intents, the shared
 * State type, and PendingEffect for effects.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

class ExchangeBookPendingViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, PendingEffect>(model), GenericInfoViewModel<PendingEffect>
