/*
 * Declares the map view model as a LiveData view model over MapViewModelMvi State and Effect
 * types.
 */
package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface MapViewModel : LiveDataViewModel<MapViewModelMvi.State, MapViewModelMvi.Effect>
