/*
 * Adapts a BaseMviViewModel into an Android view model, with State<Throwable> as its state and
 * SettingsParameters in its effects.
 */
package com.eldevan.mountainview.user.settings

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, SettingsParameters, Throwable, Nothing>>(model = model), SettingsLoaderViewModel
