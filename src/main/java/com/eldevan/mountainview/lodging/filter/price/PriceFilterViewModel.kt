/*
 * Contract for the price filter view model: LiveData state and effects go out, and slider actions
 * come in through postIntent.
 */
package com.eldevan.mountainview.lodging.filter.price

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFilterViewModel :
    LiveDataViewModel<PriceFilterViewModelMvi.State, PriceFilterViewModelMvi.Effect> {
    fun postIntent(intent: PriceFilterViewModelMvi.Action)
}
