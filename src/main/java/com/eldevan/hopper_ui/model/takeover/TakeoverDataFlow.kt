package com.eldevan.hopper_ui.model.takeover

import com.google.gson.JsonElement
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Adapts a Flow to TakeoverData; both properties are the constructor values unchanged.
 */
class TakeoverDataFlow(
    val flow: Flow,
    override val uniqueId: String,
    override val trackingProperties: JsonElement?,
) : TakeoverData
