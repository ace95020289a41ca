package com.eldevan.remote_ui.loader

import com.google.gson.JsonElement

/**
 * @property state The state object on the flow
 */
data class FlowData(
    val state: Map<String, JsonElement>
)
