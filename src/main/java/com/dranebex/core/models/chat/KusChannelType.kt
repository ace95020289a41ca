/*
 * Lists the kinds of chat channel, each paired with a lowercase, hyphenated string held in its
 * value field.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusChannelType(val value: String) {
    CONVERSATION("conversation"),

    SHARED_CONVERSATION("shared-conversation"),

    META_CONVERSATION("meta-conversation"),

    META_CUSTOMER("meta-customer"),

    PUSH_NOTIFICATION("push-notification");
}
