/*
 * Binds the settings screen's view model to its state and effect types.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SettingsViewModel : LiveDataViewModel<State, Effect>
