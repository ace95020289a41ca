/*
 * Wraps any BaseMviViewModel as an Android view model with Any intents, State and Effect types.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), PastTripsViewModel {
}
