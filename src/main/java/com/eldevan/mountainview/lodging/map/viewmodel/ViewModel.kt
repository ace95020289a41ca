/*
 * Connects the map delegate to the Android MVI view model through MapViewModelMvi's state and
 * effect types.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The delegate is wrapped in a BaseMviViewModel before it reaches the Android base class.
 */
internal class ViewModel(delegate: MapViewModelDelegate) :
    AndroidMviViewModel<Any, MapViewModelMvi.State, MapViewModelMvi.Effect>(BaseMviViewModel(delegate)), MapViewModel
