/*
 * Exposes loader effects through LiveData with no view state, since its state type is Unit.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripExchangeLoaderViewModel : LiveDataViewModel<Unit, LoaderEffect>
