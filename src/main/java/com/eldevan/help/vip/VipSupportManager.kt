/*
 * Declares VIP support operations: a pricing lookup for each of three screens, plus reading and
 * updating the state and a default check.
 */
package com.eldevan.help.vip

import io.reactivex.Maybe
import io.reactivex.Observable

interface VipSupportManager {
    fun updateVipSupportState(vipSupportState: VipSupportState)
    fun shouldDefaultVip(): Boolean
    /**
     * Each pricing getter returns Maybe, so subscribers must handle completion without a value.
     */
    fun getConfirmItineraryVipPricing(): Maybe<VipPricingConfirmItinerary>
    fun getFareDetailsVipPricing(): Maybe<VipPricingFareDetails>
    fun getReviewDetailsVipPricing(): Maybe<VipPricingReviewDetails>
    fun getVipSupportState(): Observable<VipSupportState>
}
