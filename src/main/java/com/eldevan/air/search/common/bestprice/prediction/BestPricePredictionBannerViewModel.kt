/*
 * View-model contract whose state and effect streams the banner fragment observes.
 */
package com.eldevan.air.search.common.bestprice.prediction

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface BestPricePredictionBannerViewModel : LiveDataViewModel<State, Effect>
