/*
 * Declares the view model contract that publishes the credit banner State.
 */
package com.eldevan.air.pricefreeze.credit

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Exposes only State; the Nothing parameter means it emits no one-off effects.
 */
interface HopperCreditViewModel : LiveDataViewModel<State, Nothing>
