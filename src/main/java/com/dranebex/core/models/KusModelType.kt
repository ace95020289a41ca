/*
 * Lists the values a KusModel's type can take. Each constant is read from and written to JSON as
 * the string in its Json annotation, not as its constant name. Some names differ, for example
 * IDENTITY is tracking_identity and CONVERSATION_MERGE is session_merge.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi converts this enum through its standard enum handling,
 * which uses the Json names below.
 */
@JsonClass(generateAdapter = false)
enum class KusModelType {
    @Json(name = "chat_settings")
    CHAT_SETTINGS,

    @Json(name = "schedule")
    SCHEDULE,

    @Json(name = "holiday")
    HOLIDAY,

    @Json(name = "tracking_token")
    TRACKING_TOKEN,

    @Json(name = "chat_session")
    CHAT_SESSION,

    @Json(name = "chat_message")
    CHAT_MESSAGE,

    @Json(name = "attachment")
    ATTACHMENT,

    @Json(name = "user")
    USER,

    @Json(name = "pubnub_auth")
    PUBNUB_AUTH,

    @Json(name = "tracking_identity")
    IDENTITY,

    @Json(name = "category")
    KB_CATEGORY,

    @Json(name = "article")
    KB_ARTICLE,

    @Json(name = "customer")
    CUSTOMER,

    @Json(name = "conversation")
    CONVERSATION,

    @Json(name = "satisfaction")
    SATISFACTION,

    @Json(name = "satisfaction_response")
    SATISFACTION_RESPONSE,

    @Json(name = "template")
    TEMPLATE,

    @Json(name = "assistant")
    ASSISTANT,

    @Json(name = "session_merge")
    CONVERSATION_MERGE,

    @Json(name = "knowledge_base")
    KNOWLEDGE_BASE,

    @Json(name = "article_feedback")
    ARTICLE_FEEDBACK,

    @Json(name = "pubnub_auth_v2")
    PUBNUB_AUTH_V2,

    @Json(name = "session_stats")
    SESSION_STATS,

    @Json(name = "settings_version")
    SETTINGS_VERSION,
}
