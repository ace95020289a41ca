/*
 * Adapts a base MVI view model to the Android view model type with ContactAirline State and Effect
 * and intents typed as Any. It is exposed through the ContactAirlineViewModel interface.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.contactairline.ContactAirlineViewModel
import com.eldevan.selfserve.contactairline.Effect
import com.eldevan.selfserve.contactairline.State

internal class ViewModel(
    viewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(viewModel), ContactAirlineViewModel {

}
