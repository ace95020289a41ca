/*
 * Turns a cover fetch response into the next step of the price freeze flow. The loading screen is
 * hidden in both outcomes. A purchase link emits PriceFreezeCtaClicked with that link. Without
 * one, the not-found error is shown, the same effects PriceFreezeNotFoundChange emits.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.HideLoadingScreen
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.PriceFreezeCtaClicked
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.ShowPriceFreezeNotFoundError
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeSuccessChange(
    private val coverResponse: LodgingCoverViewFetchResponse,
    private val delegate: LodgingListViewModelDelegate
) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Null unless the response is a Success with a priceFreezeOffer that has a purchase link.
        // Any other response type falls to the error branch.
        val ctaLink = (coverResponse as? LodgingCoverViewFetchResponse.Success)?.priceFreezeOffer?.priceFreezePurchaseLink

        return if(ctaLink != null) {
            delegate.withEffects(state, HideLoadingScreen, PriceFreezeCtaClicked(ctaLink))
        } else {
            delegate.withEffects(state, HideLoadingScreen, ShowPriceFreezeNotFoundError)
        }
    }
}
