/*
 * Immutable record of known chat ids plus a lookup from conversation keys to chat ids.
 * forProductId queries that lookup with a key built by ProductType, addChat and removeChat return
 * updated copies, and toMapping builds one from a list of ChatInfo.
 */
package com.eldevan.mountainview.selfserve.api

import com.eldevan.mountainview.common.selfserve.chat.ChatInfo

data class ChatInfoMapping(val chatId: Set<String>,
                           val productIdMapping: Map<String, String>) {
    /**
     * Returns null when the type builds no identifier or nothing is mapped to it; for example, Air
     * with "42" looks up "air_42".
     */
    fun forProductId(type: ProductType, productId: String?): String? =
            type.buildIdentifier(productId)?.let { productIdMapping[it] }

    fun hasChatId(chatId: String): Boolean = this.chatId.contains(chatId)

    /**
     * An existing conversation key is overwritten with the new chat id, while the old chat id
     * stays in the set.
     */
    fun addChat(chatInfo: ChatInfo) =
            copy(chatId = chatId + chatInfo.chatId,
                    productIdMapping = productIdMapping + Pair(chatInfo.conversationKey, chatInfo.chatId))

    fun removeChat(chatId: String): ChatInfoMapping {
        return copy(chatId = this.chatId - chatId,
                productIdMapping = productIdMapping.filterNot { it.value == chatId })
    }
}

fun List<ChatInfo>.toMapping(): ChatInfoMapping {
    val chatIds = mutableSetOf<String>()
    val conversationKeyMapping = mutableMapOf<String, String>()
    forEach { chatInfo ->
        chatIds.add(chatInfo.chatId)
        // A repeated conversation key keeps the chat id of the last element in the list.
        conversationKeyMapping[chatInfo.conversationKey] = chatInfo.chatId
    }
    return ChatInfoMapping(chatIds, conversationKeyMapping)
}
