/*
 * Keeps the current price drop offer in a BehaviorSubject, so each new subscriber first gets the
 * latest value and then every later set or clear.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

internal class PriceDropContextProviderImpl: PriceDropContextManagerImpl.PriceDropContextProvider {

    /**
     * Starts as an empty Option, so subscribers get none until an offer is set.
     */
    override val sourcedPriceDropOffer: BehaviorSubject<Option<AirPriceDropOffer>>
        = BehaviorSubject.createDefault(Option.none())

    override fun setPriceDropOffer(offer: AirPriceDropOffer) {
        this.sourcedPriceDropOffer.onNext(Option(offer))
    }

    override fun clearPriceDropOffer() {
        sourcedPriceDropOffer.onNext(Option.none())
    }
}
