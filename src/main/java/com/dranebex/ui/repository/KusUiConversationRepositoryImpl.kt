/*
 * Holds the customer's conversations in a map keyed by id and posts a freshly sorted list to the
 * LiveData after every change. fetchConversations loads all pages and then replaces the whole map.
 * addOrReplace, the update helpers, the merge and addAgent change single entries, and clear
 * empties the map and sets the LiveData back to Loading. Every change to the map and the fetched
 * flag, and every call to publish, happens while holding the lock on the map, so a published list
 * never shows a half-applied change.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider

/**
 * Keeps the customer's conversations by id and publishes them, latest message first, whenever
 * one changes. The list is fetched page by page ([CONVERSATIONS_PAGE_SIZE] a page) on the first
 * call and again only when forced.
 */
internal class KusUiConversationRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val conversationsLiveData: MutableLiveData<KusResult<List<KusConversation>>> =
        MutableLiveData(KusResult.Loading),
) : KusUiConversationRepository {

    /**
     * Keyed by conversation id, so a conversation added again replaces the earlier entry; its
     * insertion order does not reach observers, since publish sorts.
     */
    private val conversations = LinkedHashMap<String, KusConversation>()
    /**
     * Set only after a complete fetch and reset by clear, so after a failed fetch the next call
     * tries again even without force.
     */
    private var fetched = false

    override fun observeConversations(): LiveData<KusResult<List<KusConversation>>> = conversationsLiveData

    override suspend fun fetchConversations(force: Boolean) {
        // Pages are asked for at offsets 0, 100, 200 and so on until one comes back with fewer
        // than 100 items; with 230 conversations, three calls return 100, 100 and 30. When the
        // count is an exact multiple of 100, one more call returns an empty page.
        if (fetched && !force) return
        val all = mutableListOf<KusConversation>()
        var offset = 0
        while (true) {
            when (val page = chatProvider.fetchConversations(offset, CONVERSATIONS_PAGE_SIZE)) {
                is KusResult.Success -> {
                    all += page.data
                    if (page.data.size < CONVERSATIONS_PAGE_SIZE) break
                    offset += CONVERSATIONS_PAGE_SIZE
                }
                is KusResult.Error -> {
                    // An error on any page posts that error and drops the pages already loaded;
                    // the map and the fetched flag stay as they were.
                    conversationsLiveData.postValue(page)
                    return
                }
                // A Loading result ends paging and keeps what has been loaded so far, as if it
                // were the full list.
                KusResult.Loading -> break
            }
        }
        // The network calls run outside the lock; only replacing the map holds it.
        synchronized(conversations) {
            conversations.clear()
            all.forEach { conversations[it.id] = it }
            fetched = true
            publish()
        }
    }

    override suspend fun addOrReplace(conversation: KusConversation) = synchronized(conversations) {
        conversations[conversation.id] = conversation
        publish()
    }

    override suspend fun updateLastMessageAt(conversationId: String, timestamp: Long) =
        update(conversationId) { it.lastMessageAt = timestamp }

    override suspend fun updatePreview(conversationId: String, preview: KusConversationPreview) =
        update(conversationId) { it.preview = preview }

    override suspend fun updateUnreadCount(conversationId: String, unreadCount: Int) =
        update(conversationId) { it.unreadMessageCount = unreadCount }

    override fun clear() {
        synchronized(conversations) {
            conversations.clear()
            fetched = false
            conversationsLiveData.postValue(KusResult.Loading)
        }
    }

    override suspend fun onConversationMerged(oldConversation: KusConversation, newConversation: KusConversation) =
        synchronized(conversations) {
            conversations.remove(oldConversation.id)
            conversations[newConversation.id] = newConversation
            publish()
        }

    /**
     * The provider takes no message ids, so [initialMessageIds] only mark that the conversation
     * starts from messages already shown; the new conversation is added to the list on success.
     */
    override suspend fun createConversation(
        text: String?,
        tags: List<String>?,
        attachments: List<KusUploadAttachment>?,
        action: KusMessageAction?,
        deflectionData: KusKbLastDeflectionData?,
        customAttributes: Map<String, Any>?,
        initialMessageIds: List<String>?,
        channel: String?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        val result = chatProvider.createConversation(
            body = text,
            fileIds = null,
            attachments = attachments,
            action = action,
            deflectionData = deflectionData,
            customAttributes = customAttributes,
            tags = tags,
            channel = channel
        )
        // The new conversation joins the list only on success; the result is returned unchanged
        // either way.
        if (result is KusResult.Success) addOrReplace(result.data.first)
        return result
    }

    override suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation> =
        synchronized(conversations) {
            val conversation = conversations[conversationId]
                ?: return@synchronized KusResult.Error(KusApplicationException("No conversation with id $conversationId"))
            // A set union, so a user equal to one already in the conversation is not added twice.
            conversation.users = (conversation.users ?: emptySet()) + agent
            publish()
            KusResult.Success(conversation)
        }

    /**
     * An unknown id changes nothing and publishes nothing. The change mutates the stored
     * conversation in place, and observers see it in the newly posted list.
     */
    private suspend fun update(conversationId: String, change: (KusConversation) -> Unit) = synchronized(conversations) {
        conversations[conversationId]?.let {
            change(it)
            publish()
        }
        Unit
    }

    /**
     * A conversation without lastMessageAt sorts as 0 and goes last. postValue lets this run off
     * the main thread; several posts before the main thread runs deliver only the last one.
     */
    private fun publish() {
        conversationsLiveData.postValue(
            KusResult.Success(conversations.values.sortedByDescending { it.lastMessageAt ?: 0L })
        )
    }

    companion object {
        const val CONVERSATIONS_PAGE_SIZE = 100
    }
}
