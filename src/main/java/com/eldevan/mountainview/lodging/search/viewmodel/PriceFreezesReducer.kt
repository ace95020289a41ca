/*
 * Reduces a price-freeze response into the search state by storing how many lodging price freezes
 * are active.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState
import com.eldevan.priceFreeze.crossDomain.GetAllPriceFreezesDomainResponse

class PriceFreezesReducer(
        private val delegate: HotelSearchViewModelDelegate,
        private val priceFreezes: GetAllPriceFreezesDomainResponse
) : (InnerState) -> Any {

    /**
     * Only the lodging list is read, and only entries whose expiryState is Active are counted, so
     * three lodging freezes with one expired give 2.
     */
    override fun invoke(previousState: InnerState): Any =
            delegate.asChange(
                    previousState.copy(
                            priceFreezesCount = priceFreezes.lodgingPriceFreezes
                                    .count { it.expiryState == PriceFreeze.ExpiryState.Active }
                    )
            )
}
