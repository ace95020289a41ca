/*
 * Narrows a possibly null takeover component list to those not yet seen.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.ContentModelData

interface UnseenTakeoverManager {
    fun filterUnseenFrom(takeovers: List<ContentModelData.Component>?): List<ContentModelData.Component>
}
