/*
 * Types the loading view model as a LiveDataViewModel over Unit and Effect.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ChatPropertiesLoadingViewModel : LiveDataViewModel<Unit, Effect>
