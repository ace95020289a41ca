/*
 * Wraps the paginated map delegate in the shared MVI view model base and exposes it as a
 * MapViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: PaginatedMapViewModelDelegate) :
    AndroidMviViewModel<Any, MapViewModelMvi.State, MapViewModelMvi.Effect>(BaseMviViewModel(delegate)),
    MapViewModel
