package com.eldevan.air.search.search.v2.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Screen contract that exposes this package's Effect types through LiveData; it holds no state (Unit).
 */
interface AirLocationMultiCitySearchLoadingViewModel : LiveDataViewModel<Unit, Effect> {
}
