/*
 * Wraps a BaseMviViewModel over Any, State and Effect in AndroidMviViewModel and presents it as
 * VerifyUserAndOfferLoadingViewModal.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class OfferChoiceLoadingViewModelImpl(
    model: BaseMviViewModel<Any, State, Effect>
) : AndroidMviViewModel<Any, State, Effect>(model), VerifyUserAndOfferLoadingViewModal
