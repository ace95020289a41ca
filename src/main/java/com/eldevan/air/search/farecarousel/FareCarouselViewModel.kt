/*
 * Ties the fare carousel's State and Effect types to the LiveData-based view model contract.
 */
package com.eldevan.air.search.farecarousel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FareCarouselViewModel : LiveDataViewModel<State, Effect> {

}
