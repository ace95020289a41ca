/*
 * View model contract whose state the list activity observes, typed with State and Effect.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SimilarFlightsListViewModel : LiveDataViewModel<State, Effect>
