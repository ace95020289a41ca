/*
 * Turns the result of loading an offer selection screen into a state change. Given an optional
 * JSON screen, it returns a reducer that is applied to the current inner state.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.JsonObject
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

internal class OfferSelectionLinkStep1(
    private val delegate: VerifyUserAndOfferLoadingViewModelDelegate
) :
    (Option<JsonObject>) -> (VerifyUserAndOfferLoadingViewModelDelegate.InnerState) -> Change {
    override fun invoke(
        offerSelectionScreenOption: Option<JsonObject>
    ) = { state: VerifyUserAndOfferLoadingViewModelDelegate.InnerState ->
        val value = offerSelectionScreenOption.value
        if (value != null) {
            // A present screen replaces the whole state with a new one that holds the JSON and has
            // loading cleared, and emits the offer choice effect. An absent screen only clears
            // loading and emits NoOfferChoice.
            delegate.withEffects(
                VerifyUserAndOfferLoadingViewModelDelegate.InnerState(value, false),
                Effect.OfferRedemptionChoice(value)
            )
        } else {
            delegate.withEffects(
                state.copy(isLoading = false),
                Effect.NoOfferChoice
            )
        }
    }
}
