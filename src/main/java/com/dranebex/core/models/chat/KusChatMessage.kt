/*
 * Holds one chat message, and Moshi generates its JSON adapter. Fields marked @Transient are left
 * out of JSON and must be filled by other code. The KusDate, KusOptionalDate and KusFirstRead
 * qualifiers choose which adapters handle the timestamp fields.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusFirstRead
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatMessage(
    var id: String = "",
    val trackingId: String? = null,
    val body: String?,
    val direction: KusChatMessageDirection,
    val directionType: String?,
    @KusDate val createdAt: Long = 0,
    val truncated: Boolean? = false,
    @KusOptionalDate val importedAt: Long? = 0,
    @Transient var conversationId: String = "",
    @Transient var sentById: String? = null,
    @Transient var sentByUser: KusUser? = null,
    @Transient val campaignId: String? = "",
    var attachmentIds: List<String>? = null,
    @Transient var attachments: List<KusChatAttachment>? = null,
    var rawJson: Any? = null,
    @Transient var pubnubTimetoken: Long? = 0,
    @KusFirstRead val firstRead: Long? = null,
    var template: KusMessageTemplate?,
    var meta: KusMessageMetaData?,
    val lang: String?,
) {
    /**
     * A value from meta takes precedence over the template's meta, and the result is false when
     * neither gives one; for example, a null meta with a template flagged true gives true.
     */
    val isAiResponse: Boolean
        get() = meta?.isAiResponse ?: template?.meta?.isAiResponse ?: false
}
