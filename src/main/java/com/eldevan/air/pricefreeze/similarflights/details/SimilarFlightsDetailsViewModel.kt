/*
 * Contract for the details screen: LiveData state and effects of the details types.
 */
package com.eldevan.air.pricefreeze.similarflights.details

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SimilarFlightsDetailsViewModel : LiveDataViewModel<State, Effect>
