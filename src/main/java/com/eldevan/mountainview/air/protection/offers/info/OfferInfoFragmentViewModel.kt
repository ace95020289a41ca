/*
 * Wraps a BaseMviViewModel in AndroidMviViewModel, with Any as its first type argument plus State
 * and Effect, so it can be supplied wherever an OfferInfoViewModel is required.
 */
package com.eldevan.mountainview.air.protection.offers.info

import com.eldevan.air.protection.offers.info.OfferInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.info.Effect
import com.eldevan.air.protection.offers.info.State

class OfferInfoFragmentViewModel(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(baseMviViewModel), OfferInfoViewModel
