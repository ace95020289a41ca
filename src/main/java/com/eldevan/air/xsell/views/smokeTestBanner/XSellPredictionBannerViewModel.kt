/*
 * The contract the fragment reads: a State stream to bind and an Effect stream to observe.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface XSellPredictionBannerViewModel: LiveDataViewModel<State, Effect>
