/*
 * Ties the price quote view model to this screen's State and Effect types.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangePriceQuoteViewModel : LiveDataViewModel<State, Effect>
