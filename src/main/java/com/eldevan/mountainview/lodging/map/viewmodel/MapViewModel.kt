/*
 * Binds the LiveData view model contract to the map screen's MVI State and Effect types.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface MapViewModel : LiveDataViewModel<MapViewModelMvi.State, MapViewModelMvi.Effect>
