/*
 * Exposes a base MVI model as an Android view model typed with the FTC landing State and Effect.
 */
package com.eldevan.mountainview.air.selfserve.ftc.landing

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.ftc.landing.Effect
import com.eldevan.air.exchange.ftc.landing.State

class ViewModel(model: BaseMviViewModel<*, *, *>): AndroidMviViewModel<Any, State, Effect>(model)
