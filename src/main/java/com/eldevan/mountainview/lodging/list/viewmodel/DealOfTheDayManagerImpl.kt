/*
 * Passes every call and the deal stream unchanged to a DealOfTheDayProvider, so all deal state
 * lives in the provider.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.utils.Option
import io.reactivex.Observable

class DealOfTheDayManagerImpl(val dealOfTheDayProvider: DealOfTheDayProvider) : DealOfTheDayManager {

    /**
     * This is a getter, so each read returns whatever stream the provider exposes at that moment;
     * nothing is cached here.
     */
    override val dealOfTheDay: Observable<Option<DealOfTheDayExtras>>
        get() = dealOfTheDayProvider.dealOfTheDay

    override fun setDealOfTheDay(dealOfTheDay: DealOfTheDayDetails?) {
        dealOfTheDayProvider.setDealOfTheDay(dealOfTheDay)
    }

    override fun expire(lodgingID: String) {
        dealOfTheDayProvider.expire(lodgingID)
    }

    override fun reveal(lodgingID: String) {
        dealOfTheDayProvider.reveal(lodgingID)
    }
}
