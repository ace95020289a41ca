/*
 * Keeps the current price drop offer in a BehaviorSubject that starts out empty, so every new
 * subscriber at once gets the latest offer or none.
 */
package com.eldevan.air.intel.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option

import io.reactivex.subjects.BehaviorSubject

class PriceDropContextProviderImpl : PriceDropContextManagerImpl.PriceDropContextProvider {

    override val sourcedPriceDropOffer: BehaviorSubject<Option<AirPriceDropOffer>> =
        BehaviorSubject.createDefault<Option<AirPriceDropOffer>>(Option.none())

    override fun setPriceDropOffer(offer: AirPriceDropOffer) {
        sourcedPriceDropOffer.onNext(Option(offer))
    }

    override fun clearPriceDropOffer() {
        // Clearing sends none instead of completing the subject, so subscribers stay attached and
        // still receive later offers.
        sourcedPriceDropOffer.onNext(Option.none())
    }

}
