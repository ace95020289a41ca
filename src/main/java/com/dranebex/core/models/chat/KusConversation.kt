/*
 * Holds one chat conversation for Moshi's generated adapter, with qualifier annotations converting
 * the preview and optional dates; the helper methods below derive closed, deleted and draft state
 * from nullable fields.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversation(
    // Transient fields need defaults when deserialized
    @Transient
    var id: String = "",
    @KusConvoPreview
    var preview: KusConversationPreview? = null,
    val trackingId: String?,
    val responders: List<String>? = null,
    @KusOptionalDate
    var lastMessageAt: Long? = 0,
    @KusOptionalDate
    val createdAt: Long? = 0,
    @KusOptionalDate
    var lockedAt: Long?,
    var lockedByCustomer: Boolean? = null,
    var lockReason: String? = null,
    val satisfaction: KusConversationCsat?,
    @Transient
    var unreadMessageCount: Int = 0,

    @Transient
    var users: Set<KusUser>? = null,

    @Json(name = "pubnub")
    val channelInfo: KusChannelInfo,
    var rawJson: String? = null,
    val isInAssistantMode: Boolean = false,
    @Json(name = "deleted") var isDeleted: Boolean? = false,
    @Json(name = "brand") var brandId: String?,
    @Json(name = "previewDetails") val previewDetails: PreviewDetails? = null,
    @Transient var mergedTo: String? = null
) {
    /**
     * A null or zero lockedAt counts as open; any positive value, such as 1, means closed.
     */
    fun isConversationClosed(): Boolean = (lockedAt ?: 0) > 0

    /**
     * A null deleted flag is treated as not deleted.
     */
    fun isConversationDeleted(): Boolean = isDeleted ?: false

    /**
     * Only an exact 0 marks a draft; a null lastMessageAt is not a draft, since null == 0L is
     * false.
     */
    fun isDraftConversation(): Boolean = lastMessageAt == 0L
}
