package com.eldevan.hopper_ui.model.takeover

import com.google.gson.JsonElement
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Adapts a Flow to TakeoverData, and both getters return the constructor values unchanged, nulls
 * included.
 */
class TakeoverDataFlow(
    val flow: Flow,
    private val uniqueId: String?,
    private val trackingProperties: JsonElement?,
) : TakeoverData {

    override fun getUniqueId(): String? {
        return uniqueId
    }

    override fun getTrackingProperties(): JsonElement? {
        return trackingProperties
    }
}
