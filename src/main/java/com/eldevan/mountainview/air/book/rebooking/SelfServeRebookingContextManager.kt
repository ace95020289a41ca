package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.models.RebookingFlow

/**
 * Exposes the rebooking choices: whether the cart flow is used, and the rebooking flow if any.
 */
interface SelfServeRebookingContextManager {
    val useCartFlow: Boolean

    val rebookingFlow: RebookingFlow?
}
