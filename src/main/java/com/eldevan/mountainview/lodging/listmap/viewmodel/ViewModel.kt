package com.eldevan.mountainview.lodging.listmap.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * ViewModel for the lodging map feature.
 */
internal class ViewModel(delegate: LodgingMapViewModelDelegate) : AndroidMviViewModel<Any, LodgingMapViewModelMvi.State, LodgingMapViewModelMvi.Effect>(BaseMviViewModel(delegate)), LodgingMapViewModel
