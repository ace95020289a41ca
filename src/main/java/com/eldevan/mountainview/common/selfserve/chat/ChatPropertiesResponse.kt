/*
 * Gson reply holding a free-form properties map with untyped values, plus an optional assistant
 * id.
 */
package com.eldevan.mountainview.common.selfserve.chat

import com.google.gson.annotations.SerializedName

data class ChatPropertiesResponse(
        @SerializedName("properties") val properties: Map<String, Any>,
        @SerializedName("conversationalAssistantId") val conversationalAssistantId: String?
)
