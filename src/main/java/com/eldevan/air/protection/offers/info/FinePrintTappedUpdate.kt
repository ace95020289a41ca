package com.eldevan.air.protection.offers.info

internal class FinePrintTappedUpdate(
    private val delegate: OfferInfoViewModelDelegate,
    private val link: String
) {

    operator fun invoke(state: State): DelegateResult = with(delegate) {
        // State passes through unchanged; only the link-click effect is emitted.
        return withEffects(
            state,
            Effect.LinkClicked(link)
        )
    }
}
