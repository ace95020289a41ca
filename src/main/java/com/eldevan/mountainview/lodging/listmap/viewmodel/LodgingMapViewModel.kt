/*
 * Map screen view model exposing MVI State and Effect through LiveData.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingMapViewModel: LiveDataViewModel<LodgingMapViewModelMvi.State, LodgingMapViewModelMvi.Effect> {

}
