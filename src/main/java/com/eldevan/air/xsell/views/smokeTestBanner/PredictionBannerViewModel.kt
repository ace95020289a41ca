/*
 * Plugs the delegate into a BaseMviViewModel, wraps that in the Android view model, and exposes it
 * as XSellPredictionBannerViewModel.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

private class PredictionBannerViewModel(
    delegate: XSellPredictionBannerViewModelDelegate
) : AndroidMviViewModel<XSellPredictionBannerViewModelDelegate.InnerState, State, Effect>(
    BaseMviViewModel(delegate)
),
    XSellPredictionBannerViewModel
