/*
 * Wraps MapViewModelDelegate in a BaseMviViewModel and exposes it as MapViewModel through the
 * Android MVI base class.
 */
package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: MapViewModelDelegate)
    : AndroidMviViewModel<Any, MapViewModelMvi.State, MapViewModelMvi.Effect>(BaseMviViewModel(delegate)), MapViewModel
