/*
 * Android-facing view model that wraps a base MVI model and exposes it as PriceDetailsViewModel.
 */
package com.eldevan.mountainview.booking.pricedetail

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Any>(model), PriceDetailsViewModel
