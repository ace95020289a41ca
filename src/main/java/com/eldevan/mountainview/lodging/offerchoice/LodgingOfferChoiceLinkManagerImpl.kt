package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.utils.Option
import com.eldevan.wallet.OfferChoiceLinkManager
import io.reactivex.Maybe

internal class LodgingOfferChoiceLinkManagerImpl(
    private val linkEnhancer: OfferChoiceLinkEnhancer,
    private val bookingContext: BookingHotelContext,
    private val opaqueRequestManager: SelectedLodgingOpaqueShopRequestManager
) :
    OfferChoiceLinkManager {
    /**
     * Each call checks the context. With no link it emits none at once. Otherwise
     * it waits for the first selected request that holds a value, skipping empty ones, and
     * completes empty if the source ends first.
     */
    override fun getOfferRedemptionChoiceLink(): Maybe<Option<JsonObject>> =
        bookingContext.offerRedemptionChoiceLink?.let { link ->
            opaqueRequestManager.getSelectedLodgingOpaqueRequest().map { option -> Option(option.opaqueShopRequest) }
                // Skip empty options and unwrap the opaque request
                .filter { it.value != null }
                .map { it.value!! }
                .map { it }
                .firstElement()
                .map { Option(linkEnhancer.loadedLink(link, opaqueQuoteRequest = it)) }
        } ?: Maybe.just(
            Option.none
        )
}
