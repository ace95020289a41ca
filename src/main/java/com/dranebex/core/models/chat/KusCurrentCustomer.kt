package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * The customer of the current session, as the chat assistant rules read it. Dates are epoch
 * milliseconds; [customAttributes] are filled from the raw "custom" map by KusCurrentCustomerJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class KusCurrentCustomer(
    @Transient var id: String? = null,
    @Transient var rawJson: Any? = null,
    @Transient var createdBy: String? = null,
    @Transient var lastMessageUnrespondedTo: String? = null,
    @Transient val customAttributes: MutableList<KusCustomAttribute>? = mutableListOf(),
    val name: String? = null,
    val company: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sentiment: Double? = null,
    val avgSatisfactionRating: Double? = null,
    val avgSatisfactionScore: Double? = null,
    val conversationCount: KusConversationCount? = null,
    @KusOptionalDate val activityAt: Long? = null,
    @KusOptionalDate val createdAt: Long? = null,
    @KusOptionalDate val lastMessageAt: Long? = null,
    @KusOptionalDate val lastMessageSentAt: Long? = null,
    @KusOptionalDate val lastOutboundMsgSentAt: Long? = null,
    @KusOptionalDate val lastSeenAt: Long? = null,
    @KusOptionalDate val signedUpAt: Long? = null,
    @Transient val updated_at: Long? = null
)
