package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.models.RebookingFlow

/**
 * Exposes rebooking choices through getters rather than stored properties.
 */
interface SelfServeRebookingContextManager {
    fun getUseCartFlow(): Boolean

    fun getRebookingFlow(): RebookingFlow
}
