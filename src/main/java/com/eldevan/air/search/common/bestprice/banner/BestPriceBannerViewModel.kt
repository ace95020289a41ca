/*
 * Types the best price banner view model as a LiveData view model over State and Effect.
 */
package com.eldevan.air.search.common.bestprice.banner

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface BestPriceBannerViewModel : LiveDataViewModel<State, Effect>
