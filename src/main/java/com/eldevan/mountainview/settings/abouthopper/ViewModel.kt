/*
 * Android view model for the About Hopper screen that wraps a base MVI model and exposes State and
 * Effect.
 */
package com.eldevan.mountainview.settings.abouthopper

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), AboutHopperViewModel
