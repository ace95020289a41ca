/*
 * Binds the Android MVI view model base to the PriceDropInfoViewModel interface, taking any intent
 * type plus the price drop State and Effect.
 */
package com.eldevan.mountainview.air.pricedrop.info

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.priceintel.views.pricedrop.PriceDropInfoViewModel
import com.eldevan.priceintel.views.pricedrop.Effect
import com.eldevan.priceintel.views.pricedrop.State

class ViewModel(baseMviViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(baseMviViewModel), PriceDropInfoViewModel
