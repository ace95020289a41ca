/*
 * View model contract exposing offer screen State and one-shot Effects.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFreezeOfferViewModel : LiveDataViewModel<State, Effect>
