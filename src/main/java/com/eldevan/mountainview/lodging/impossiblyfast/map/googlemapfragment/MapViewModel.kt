/*
 * Map view model contract: LiveData of MapViewModelMvi State and Effect values.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface MapViewModel: LiveDataViewModel<MapViewModelMvi.State, MapViewModelMvi.Effect>
