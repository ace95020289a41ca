/*
 * Wraps a generic MVI model in the Android view model that the best-price flights banner expects,
 * with the banner's own State and Effect types and Any as the intent type.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.common.bestprice.banner.BestPriceBannerViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.common.bestprice.banner.Effect
import com.eldevan.air.search.common.bestprice.banner.State

class BestPriceFlightsBannerViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), BestPriceBannerViewModel
