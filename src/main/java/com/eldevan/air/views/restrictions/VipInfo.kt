/*
 * Pairs VIP fare pricing with the toggle type used by the restrictions state.
 */
package com.eldevan.air.views.restrictions

import com.eldevan.help.vip.VipPricingFareDetails

data class VipInfo(
        val pricing: VipPricingFareDetails,
        val toggle: SliceRestrictionsState.Toggle
)
