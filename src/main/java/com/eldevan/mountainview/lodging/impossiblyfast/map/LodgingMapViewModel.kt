/*
 * Binds the lodging map view model to LiveDataViewModel over State and Effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingMapViewModel : LiveDataViewModel<State, Effect>
