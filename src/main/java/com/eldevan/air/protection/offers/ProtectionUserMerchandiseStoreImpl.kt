/*
 * Keeps everything in memory: the traveler count is a plain field, while offers and the selected
 * offer live in BehaviorSubjects, so late subscribers get the last pushed value.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.air.protection.offers.models.usermerchandise.ProtectionWrapper
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class ProtectionUserMerchandiseStoreImpl() : ProtectionUserMerchandiseStore {

    private val offersSubject = BehaviorSubject.create<Option<ProtectionWrapper>>()
    private var numberOfTravelers = 0
    private val selectedOfferSubject = BehaviorSubject.create<MarketplaceOffer>()

    override fun getNumberOfTravelers() = numberOfTravelers

    override fun setNumberOfTravelers(newValue: Int) {
        numberOfTravelers = newValue
    }

    override fun getOffers() = offersSubject

    override fun getSelectedOffer() = selectedOfferSubject

    /**
     * Resets the count and pushes an empty option to offer subscribers; the selected offer subject
     * keeps its last value.
     */
    override fun clear() {
        numberOfTravelers = 0
        offersSubject.onNext(Option.none)
    }

    override fun setOffers(value: ProtectionWrapper?) {
        // A null wrapper is published as Option.none rather than skipped, so subscribers always
        // get an emission.
        offersSubject.onNext(if (value != null) Option(value) else Option.none)
    }

    override fun setSelectedOffer(offer: MarketplaceOffer) {
        selectedOfferSubject.onNext(offer)
    }

}
