/*
 * Adapts a generic BaseMviViewModel to the price-drop banner interface by passing it to
 * AndroidMviViewModel, typed with Any, State and Effect. The class adds no members of its own.
 */
package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.air.intel.PriceDropBannerViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.launch.singlePageLaunch.air.intel.Effect
import com.eldevan.launch.singlePageLaunch.air.intel.State

class PriceDropPromotionViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model),
      PriceDropBannerViewModel
