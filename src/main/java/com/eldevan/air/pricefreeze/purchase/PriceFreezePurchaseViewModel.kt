package com.eldevan.air.pricefreeze.purchase

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Contract typed by State and Effect; the fragment renders its state.
 */
interface PriceFreezePurchaseViewModel : LiveDataViewModel<State, Effect>
