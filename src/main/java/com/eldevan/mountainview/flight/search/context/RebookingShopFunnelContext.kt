package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.RebookingFlow

// Used by flow that should be aware of being in the context of 'rebooking flow'
interface RebookingShopFunnelContext {
    /**
     * Null must be handled wherever no rebooking flow applies.
     */
    val rebookingFlow: RebookingFlow?
}
