/*
 * Builds a reducer for a price freeze offer: it leaves the inner state unchanged and emits an
 * OnPriceFreeze effect that bundles the offer, a JSON link object, the lodging ID and the delegate
 * context's indexInOriginalList.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.mvi.base.Change

/**
 * The offer, link and query are captured when the reducer is built, and only the lodging ID is
 * taken from the query.
 */
private class PriceFreezeChange(private val delegate: LodgingDetailsViewModelDelegate,
                                private val offer: PriceFreezeOffer,
                                private val link: JsonObject,
                                private val startupInfo: LodgingCoverQuery.LodgingAndDatesQuery) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // The index is read from the delegate's context when the reducer runs, not when it is
        // built.
        return delegate.withEffects(it, (Effect.OnPriceFreeze(offer, link, startupInfo.lodgingID, delegate.context.indexInOriginalList)))
    }
}

internal fun onPriceFreezeReducer(delegate: LodgingDetailsViewModelDelegate,
                                  offer: PriceFreezeOffer,
                                  link: JsonObject,
                                  queryParams: LodgingCoverQuery.LodgingAndDatesQuery): LodgingDetailsReducer =
        PriceFreezeChange(delegate, offer, link, queryParams)
