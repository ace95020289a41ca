/*
 * Reducer for a banner's primary call to action that keeps the state unchanged and emits a
 * BannerAction effect.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * bannerId and action are fixed at construction, so each press needs a new instance.
 */
class PriceBreakdownPrimaryCtaChange(
    private val delegate: PriceBreakdownViewModelDelegate,
    private val bannerId: String,
    private val action: Action
) : (InnerState) -> Change<InnerState, PriceBreakdownView.Effect> {
    override fun invoke(state: InnerState) = with(delegate) {
        state.withEffects(PriceBreakdownView.Effect.BannerAction(bannerId, action))
    }
}
