/*
 * Keeps the state unchanged and emits a link-clicked effect carrying the stored link.
 */
package com.eldevan.air.protection.offers.info

import com.eldevan.mountainview.mvi.base.Change

internal class FinePrintTappedUpdate(
    private val delegate: OfferInfoViewModelDelegate,
    private val link: String
) {

    /**
     * with(delegate) brings the delegate's withEffects into scope.
     */
    operator fun invoke(state: State): Change<State, Effect> = with(delegate) {
        return withEffects(
            state,
            Effect.LinkClicked(link)
        )
    }
}
