/*
 * Implements the rebooking shop funnel context by passing every ShopFareAncillaryManager call to a
 * ShopFareAncillaries object created for each instance, and adds one mutable rebooking flow.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.protection.offers.ShopFareAncillaries
import com.eldevan.air.protection.offers.ShopFareAncillaryManager

class RebookingShopFunnelContextImpl : RebookingShopFunnelContext,
    ShopFareAncillaryManager by ShopFareAncillaries() {
    /**
     * Starts as null until a caller sets it, so readers must handle the unset case.
     */
    override var rebookingFlow: RebookingFlow? = null
}
