/*
 * Holds state shared across the protection flow: the traveler count, the offers and the selected
 * offer. The two subjects replay their latest value to each new subscriber.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.air.protection.offers.models.usermerchandise.ProtectionWrapper
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

interface ProtectionUserMerchandiseStore {

    fun getNumberOfTravelers(): Int
    fun setNumberOfTravelers(newValue: Int)

    fun getOffers(): BehaviorSubject<Option<ProtectionWrapper>>

    fun getSelectedOffer(): BehaviorSubject<MarketplaceOffer>

    fun clear()

    fun setOffers(value: ProtectionWrapper?)

    fun setSelectedOffer(offer: MarketplaceOffer)

}
