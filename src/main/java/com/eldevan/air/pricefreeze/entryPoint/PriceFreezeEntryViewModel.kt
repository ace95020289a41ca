/*
 * Declares the entry view model type, exposing State and Effect through LiveDataViewModel.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFreezeEntryViewModel : LiveDataViewModel<State, Effect>
