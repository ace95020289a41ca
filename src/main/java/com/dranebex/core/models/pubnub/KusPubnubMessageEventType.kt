/*
 * Lists the PubNub event kinds the chat code recognises, each tied to the exact JSON string it is
 * read from and written as.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusPubnubMessageEventType {
    @Json(name = "dranebex.app.chat.session.end")
    CONVERSATION_ENDED,

    @Json(name = "dranebex.app.chat.session.delete")
    CONVERSATION_DELETED,

    @Json(name = "dranebex.app.chat.message.receive")
    USER_MESSAGE_RECEIVED,

    @Json(name = "dranebex.app.chat.message.send")
    AGENT_MESSAGE_RECEIVED,

    @Json(name = "dranebex.app.chat.session.unread")
    UNREAD_TIMESTAMP,

    @Json(name = "dranebex.app.chat.session.update")
    SESSION_UPDATE,

    @Json(name = "dranebex.app.chat.csat.send")
    CSAT,

    @Json(name = "dranebex.assistant.chat.session.end")
    ASSISTANT_ENDED,

    @Json(name = "dranebex.app.chat.session_merge.create")
    CONVERSATION_MERGED,

    @Json(name = "dranebex.customer.delete")
    CUSTOMER_DELETED,
}
