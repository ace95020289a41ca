/*
 * Adapts a BaseMviViewModel of any type parameters to the Android MVI view model and to the
 * ReviewTripLocationViewModel contract.
 */
package com.eldevan.mountainview.lodging.payment.location

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Nothing>(model), ReviewTripLocationViewModel
