/*
 * Adapts a BaseMviViewModel to the Android view-model base, typed as GenericLearnMoreViewModel for
 * the Koin factory.
 */
package com.eldevan.mountainview.lodging.learnmore

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), GenericLearnMoreViewModel
