/*
 * Binds AndroidMviViewModel to State and Effect around any BaseMviViewModel, exposed as
 * SettingsViewModel.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), SettingsViewModel
