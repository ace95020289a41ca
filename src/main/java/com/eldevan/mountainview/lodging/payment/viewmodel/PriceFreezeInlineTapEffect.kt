/*
 * Passes the state through as it is and attaches a tap effect carrying the deposit, the duration
 * and the offer's purchase link.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeInlineTapEffect(
    private val delegate: ReviewPaymentViewModelDelegate,
    private val depositUSD: String,
    private val duration: String
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * The link is null when lodgingInfo or its price-freeze offer is missing, and the effect is
     * still emitted.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(
            state,
            Effect.OnTapPriceFreezeInline(
                depositUSD,
                duration,
                state.lodgingInfo?.priceFreezeOffer?.priceFreezePurchaseLink
            )
        )
}
