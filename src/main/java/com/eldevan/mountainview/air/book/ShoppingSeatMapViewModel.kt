/*
 * Exposes a generic MVI model as a SeatMapViewModel with the seat map State and Effect, and it has
 * the same form as the post-booking seat map wrapper.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.seats.map.Effect
import com.eldevan.air.seats.map.State

/**
 * Any BaseMviViewModel fits the star-projected parameter, so its types are not matched to State
 * and Effect here.
 */
class ShoppingSeatMapViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model),
    SeatMapViewModel
