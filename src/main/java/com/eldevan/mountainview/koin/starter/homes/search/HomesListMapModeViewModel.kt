/*
 * Presents a BaseMviViewModel as the Android HomesMapViewModel, using Any intents and the map
 * view's State and Effect types.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapView

class HomesListMapModeViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, HomesMapView.State, HomesMapView.Effect>(model),
    HomesMapViewModel
