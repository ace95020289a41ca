/*
 * Wraps each price freezes response in a new PriceFreezesReducer bound to the delegate; the
 * response is passed on as received.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.priceFreeze.crossDomain.GetAllPriceFreezesDomainResponse

class PriceFreezesMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<GetAllPriceFreezesDomainResponse, Any> {
    override fun invoke(priceFreezes: GetAllPriceFreezesDomainResponse) =
            PriceFreezesReducer(delegate, priceFreezes)
}
