package com.eldevan.mountainview.air.shop.list

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.priceintel.views.pricedrop.flightlist.PriceDropFlightsBannerViewModel

/**
 * Adapts an MVI base view model to the banner interface and adds no behaviour.
 */
public class PriceDropBannerViewModel(baseViewModel: BaseMviViewModel<*>) : AndroidMviViewModel(baseViewModel), PriceDropFlightsBannerViewModel
