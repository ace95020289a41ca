package com.eldevan.air.search.search.v2.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Screen contract that exposes this package's State and Effect types through LiveData.
 */
interface AirLocationMultiCitySearchLoadingViewModel : LiveDataViewModel<State, Effect> {
}
