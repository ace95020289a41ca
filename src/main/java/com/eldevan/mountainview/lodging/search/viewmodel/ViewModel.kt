package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Implementation of [HotelSearchViewModel] for Android
 */
class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, HotelsSearchView.State, HotelsSearchView.Effect>(model), HotelSearchViewModel
