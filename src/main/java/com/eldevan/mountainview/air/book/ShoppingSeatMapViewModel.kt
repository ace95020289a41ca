package com.eldevan.mountainview.air.book

import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the shared MVI model so the shopping seat map can use it.
 */
class ShoppingSeatMapViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel(model),
    SeatMapViewModel
