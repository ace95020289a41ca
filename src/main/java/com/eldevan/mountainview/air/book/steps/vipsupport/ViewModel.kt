/*
 * A VipSupportInfoViewModelDelegate built from the offer and context is wrapped by
 * BaseMviViewModel, then by AndroidMviViewModel, whose first type argument is Any.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
    vipSupportOffer: VipSupportOffer,
    vipSupportContext: VipSupportContext
) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(VipSupportInfoViewModelDelegate(vipSupportOffer, vipSupportContext))),
    VipSupportInfoViewModel
