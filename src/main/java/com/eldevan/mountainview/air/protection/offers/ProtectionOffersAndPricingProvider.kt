package com.eldevan.mountainview.air.protection.offers

import com.eldevan.air.protection.AirportCodeDto
import com.eldevan.air.protection.ShopProtectionApi
import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.air.protection.offers.ProtectionOffersProvider
import com.eldevan.air.protection.toDomainModel
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import io.reactivex.Maybe

class ProtectionOffersAndPricingProvider(
    val api: ShopProtectionApi,
    val startingPointProvider: StartingPointProvider,
    protectionOffersParametersManager: ProtectionOffersParametersManager
) :
    ProtectionOffersProvider {

    /**
     * Built once, but the flatMap body runs on each subscription. Only the first parameters value
     * is used; if parameters completes without emitting, offers completes empty.
     */
    override val offers: Maybe<ProtectionOffersManager.ProtectionOffers> =
        protectionOffersParametersManager.parameters
            .firstElement()
            .flatMap { parameters ->
                val (startingPoint) = startingPointProvider.startingPoint!!
                val offersAndShop = api.getOfferAndPricing(
                    parameters.recordLocator.rloc,
                    parameters.recordLocator.currencyCode,
                    AirportCodeDto.fromDomainModel(startingPoint)
                )
                // Whether the result is empty, a value or an error follows getOfferAndPricing.
                offersAndShop.map { it.toDomainModel() }
            }
}
