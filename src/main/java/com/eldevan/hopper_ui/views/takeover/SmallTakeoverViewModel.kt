/*
 * Binds the small takeover's State and Effect types to the LiveDataViewModel contract.
 */
package com.eldevan.hopper_ui.views.takeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SmallTakeoverViewModel : LiveDataViewModel<State, Effect>
