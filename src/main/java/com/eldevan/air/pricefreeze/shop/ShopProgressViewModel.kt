/*
 * View model contract exposing State as LiveData, with Nothing as the effect and intent type.
 */
package com.eldevan.air.pricefreeze.shop

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ShopProgressViewModel : LiveDataViewModel<State, Nothing> {
    fun postIntent(intent: Nothing)
}
