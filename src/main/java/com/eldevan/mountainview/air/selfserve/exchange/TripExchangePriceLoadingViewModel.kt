/*
 * Contract for the price-loading view model, which emits PriceLoadingEffect values to observers.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripExchangePriceLoadingViewModel : LiveDataViewModel<Any, PriceLoadingEffect>
