/*
 * Supplies announcement banners from protection offers. Reading banners takes the ids of the
 * manager's seen choices. It then maps each offers emission to the banners of the first fullscreen
 * offer whose choice card ids and secondary choice id, with nulls dropped, include none of the
 * seen ids. If no offer qualifies, it emits an empty list.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.OffersData
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersProvider

import io.reactivex.Observable

class ProtectionOfferBannerProviderImpl(
    private val offersProvider: ProtectionOffersProvider,
    private val protectionAncillaryManager: ShopFareAncillaryManager,
) : BannersProvider {

    /**
     * Seen ids are captured when this getter runs, so choices seen later only count after a fresh
     * read.
     */
    override val banners: Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>>
        get() =
            protectionAncillaryManager.seenChoices.map { it.id }.let { seenChoiceIds ->
                offersProvider.offers.map { offers ->
                    // Banners of the first fullscreen offer none of whose choices has been seen yet
                    offers.offers.filterIsInstance<OffersData.FullscreenOffer>()
                        .firstOrNull { fullscreenOffer ->
                            fullscreenOffer.choiceCards.map { it.choice.id }
                                .plus(fullscreenOffer.secondary?.choice?.id)
                                .filterNotNull()
                                .none { it in seenChoiceIds }
                        }?.banners
                        .orEmpty()
                }
            }.toObservable()
}
