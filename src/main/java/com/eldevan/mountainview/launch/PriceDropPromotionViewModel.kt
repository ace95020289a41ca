package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.air.intel.PriceDropBannerViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adds no behaviour of its own: it only exposes the wrapped MVI model as a
 * PriceDropBannerViewModel.
 */
class PriceDropPromotionViewModel(model: BaseMviViewModel)
    : AndroidMviViewModel(model),
      PriceDropBannerViewModel
