/*
 * Adapts a BaseMviViewModel into an Android ViewModel that exposes the location search view's
 * State and Effect types, with Any as the intent type, and implements
 * HomesLocationSearchViewModel.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchView

class LocationSearchViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesLocationSearchView.State, HomesLocationSearchView.Effect>(model),HomesLocationSearchViewModel
