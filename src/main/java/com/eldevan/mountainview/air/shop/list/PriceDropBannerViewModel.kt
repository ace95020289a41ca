/*
 * Wraps a base MVI view model as an Android view model for the price drop flights banner, with Any
 * intents and the banner's own State and Effect types.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.priceintel.views.pricedrop.flightlist.PriceDropFlightsBannerViewModel
import com.eldevan.priceintel.views.pricedrop.flightlist.Effect
import com.eldevan.priceintel.views.pricedrop.flightlist.State

public class PriceDropBannerViewModel(baseViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(baseViewModel), PriceDropFlightsBannerViewModel
