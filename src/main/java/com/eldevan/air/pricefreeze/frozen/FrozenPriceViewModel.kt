/*
 * Binds LiveDataViewModel to the frozen price State and Effect types.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FrozenPriceViewModel : LiveDataViewModel<State, Effect>
