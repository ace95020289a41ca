/*
 * Adapts any BaseMviViewModel into an Android view model that exposes map State and Effect as
 * MapViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(viewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, MapViewModelMvi.State, MapViewModelMvi.Effect>(viewModel), MapViewModel
