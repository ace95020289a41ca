/*
 * Models chat entries for display as a closed set of four kinds: messages from the local user,
 * messages from others, event entries, and knowledge-base article lists. Each kind exposes an id
 * and an optional attachment through the base class, so a `when` over the sealed type can cover
 * every case.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle

sealed class KusUIChatMessage(open val id: String, open val attachment: KusChatAttachment? = null) {
    /**
     * The state starts at SENT and is mutable, so a message's sending status can change in place
     * without a copy.
     */
    data class SelfChatMessage(
        override val id: String,
        val message: String?,
        val createdAt: Long? = 0,
        val lastMessageAt: Long? = 0,
        val type: KusUiChatMessageType,
        override val attachment: KusChatAttachment? = null,
        var state: KusUIChatMessageState = KusUIChatMessageState.SENT,
        val timetoken: Long? = 0
    ) : KusUIChatMessage(id, attachment)

    data class OtherChatMessage(
        override val id: String,
        val message: String?,
        val createdAt: Long?,
        val lastMessageAt: Long? = 0,
        val user: KusUser?,
        val type: KusUiChatMessageType,
        override val attachment: KusChatAttachment? = null,
        val timetoken: Long? = 0,
        val isAiResponse: Boolean = false
    ) : KusUIChatMessage(id, attachment)

    /**
     * Event and article-list entries pass null to the base, so their attachment is always null.
     */
    data class KusChatEvent(override val id: String, var type: KusUIEventType) :
        KusUIChatMessage(id, null)

    data class KbArticleListChatMessage(
        override val id: String,
        val message: String?,
        val createdAt: Long?,
        val articles: List<KusKbArticle>?,
        val user: KusUser?,
        val isAiResponse: Boolean = false
    ) : KusUIChatMessage(id, null)
}
