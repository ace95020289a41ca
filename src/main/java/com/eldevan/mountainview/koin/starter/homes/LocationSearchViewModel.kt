package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchView

/**
 * Wraps the search delegate in BaseMviViewModel<*, *, *>, then AndroidMviViewModel. Only this file can
 * construct it.
 */
private class LocationSearchViewModel(
    delegate: HomesSearchViewModelDelegate
) : AndroidMviViewModel<Any, HomesLocationSearchView.State, HomesLocationSearchView.Effect>(
    BaseMviViewModel(delegate)
), HomesLocationSearchViewModel
