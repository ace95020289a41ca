package com.eldevan.mountainview.air.protection.offers.info

import com.eldevan.air.protection.offers.info.OfferInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * All behaviour comes from the wrapped BaseMviViewModel. This class only exposes it as an
 * OfferInfoViewModel.
 */
class OfferInfoFragmentViewModel(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel(baseMviViewModel), OfferInfoViewModel
