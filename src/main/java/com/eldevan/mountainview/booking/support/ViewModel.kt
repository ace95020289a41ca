/*
 * Adapts a base MVI model to an Android view model typed to State and Effect, with untyped
 * intents.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), SelfCheckinViewModel
