/*
 * Declares the map screen's view model as a LiveDataViewModel over MapViewModelMvi State and
 * Effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface MapViewModel : LiveDataViewModel<MapViewModelMvi.State, MapViewModelMvi.Effect>
