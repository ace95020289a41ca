/*
 * Reducer for the price freeze call-to-action: it pulls the purchase link out of a cover fetch
 * response and turns it into effects, leaving InnerState unchanged. Both branches hide the loading
 * screen first.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

class OnPriceFreezeCtaClickedReducer(
    private val coverResponse: LodgingCoverViewFetchResponse,
    private val delegate: LodgingMapViewModelDelegate,
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // Any response that is not Success, or a Success without an offer or a link, yields null
        // here and takes the not-found branch below.
        val priceFreezePurchaseLink =
            (coverResponse as? LodgingCoverViewFetchResponse.Success)?.priceFreezeOffer?.priceFreezePurchaseLink
        return priceFreezePurchaseLink?.let {
            delegate.withEffects(
                state,
                Effect.HideLoadingScreen,
                Effect.PriceFreezeCtaClicked(
                    priceFreezePurchaseLink = priceFreezePurchaseLink
                )
            )
        } ?: delegate.withEffects(
            state,
            Effect.HideLoadingScreen,
            Effect.ShowPriceFreezeNotFoundError
        )
    }
}
