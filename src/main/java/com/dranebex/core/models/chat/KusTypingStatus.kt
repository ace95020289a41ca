/*
 * Started and ended values come in pairs for CUST and USER, while the AI assistant value has only
 * a start. sendTypingStatus hands one of these values to the real-time channel.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/**
 * Typing state carried by a PubNub signal.
 */
enum class KusTypingStatus {
    @Json(name = "cust-typing-started")
    CUST_TYPING_STARTED,

    @Json(name = "cust-typing-ended")
    CUST_TYPING_ENDED,

    @Json(name = "user-typing-started")
    USER_TYPING_STARTED,

    @Json(name = "user-typing-ended")
    USER_TYPING_ENDED,

    @Json(name = "user-ai-assistant-typing-started")
    USER_AI_ASSISTANT_TYPING_STARTED,

    @Json(name = "typing-unknown")
    TYPING_UNKNOWN
}
