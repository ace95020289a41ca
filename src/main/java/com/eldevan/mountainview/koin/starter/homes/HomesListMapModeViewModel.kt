/*
 * Adapts a map view delegate into an Android MVI view model for the home list's map mode by
 * wrapping the delegate in a base MVI view model.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapView

/**
 * Being private, this class can only be built from within this file.
 */
private class HomesListMapModeViewModel(delegate: MapViewModelDelegate) :
    AndroidMviViewModel<Any, HomesMapView.State, HomesMapView.Effect>(BaseMviViewModel(delegate)), HomesMapViewModel
