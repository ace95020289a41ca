/*
 * Fixes this screen's view model contract to its State and Effect types.
 */
package com.eldevan.air.pricefreeze.info

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFreezeInfoViewModel : LiveDataViewModel<State, Effect>
