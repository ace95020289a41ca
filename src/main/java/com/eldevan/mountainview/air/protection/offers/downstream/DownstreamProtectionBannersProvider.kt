/*
 * Supplies the booking step's protection banners. These come from the first fullscreen offer in
 * the price quote where no choice card holds a choice that the ancillary manager has recorded as
 * seen.
 */
package com.eldevan.mountainview.air.protection.offers.downstream

import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.extensions.toObservable
import io.reactivex.Observable

class DownstreamProtectionBannersProvider(
    context: BookingContextManager,
    private val protectionAncillaryManager: ShopFareAncillaryManager
): BannersProvider {
    /**
     * Read once at construction; it is null when there is no travelers result, price quote or
     * protection offers.
     */
    private val protectionOffers = context.selectTravelersResult?.priceQuoteData?.protectionOffers

    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>> {
        // Seen choice ids are read on each call, so choices seen later do not change an observable
        // that was already returned.
        return protectionAncillaryManager.seenChoices.map { it.id }
            .let { seenChoiceIds ->
                // Banners of the first fullscreen offer none of whose choices has been seen yet
                val banners = protectionOffers?.let { offers ->
                    offers.fullscreenOffers
                        .firstOrNull { it.choiceCards.none { it.choice.id in seenChoiceIds } }
                        ?.banners
                        ?: emptyList()
                }

                // banners is null only when protectionOffers is null, so toObservable is called
                // here on a list that may be null.
                banners.toObservable()
            }
    }
}
