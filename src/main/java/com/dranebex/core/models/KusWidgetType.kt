/*
 * Lists the widget modes and the JSON strings that three of them map to.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusWidgetType {
    @Json(name = "chat-kb")
    CHAT_KB,

    @Json(name = "chat")
    CHAT_ONLY,

    @Json(name = "kb")
    KB_ONLY,

    DEFAULT,

    KB_ARTICLE_ONLY
}
