/*
 * Screen view model exposing State and Effect streams through the LiveData base.
 */
package com.eldevan.air.exchange.pricebreakdown

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangePriceBreakdownViewModel : LiveDataViewModel<State, Effect>
