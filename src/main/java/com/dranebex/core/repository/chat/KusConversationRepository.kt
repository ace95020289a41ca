/*
 * Declares the conversation operations: paged listing, fetching, creating, ending, reopening and
 * describing conversations, plus satisfaction forms and read state. Unread counts and active
 * conversation ids are exposed as LiveData. fetchActiveConversationIds returns nothing, so its
 * result can only be seen through observeActiveConversationIds. incrementUnreadCountInMap is a
 * plain, non-suspending call that returns an Int. All other data operations suspend, and most
 * return KusResult.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

internal interface KusConversationRepository {
    fun observeUnreadCount(): LiveData<Int>
    /**
     * timestampQueryParam is a nullable string passed alongside the limit and page paging values.
     */
    suspend fun fetchConversations(
        limit: Int,
        page: Int,
        timestampQueryParam: String?,
    ): KusResult<List<KusConversation>>

    suspend fun addOrReplace(conversation: KusConversation)

    suspend fun fetchConversation(id: String): KusResult<KusConversation>

    suspend fun fetchUnreadCount(): KusResult<Map<String, Int>>

    /**
     * Returns the conversation directly, without a KusResult wrapper, so this declaration gives no
     * failure case.
     */
    suspend fun transformConversation(conv: KusConversation): KusConversation

    suspend fun markConversationEnded(conversation: KusConversation)

    suspend fun markConversationDeleted(conversation: KusConversation)

    suspend fun describeConversation(id: String, body: Map<String, Any>):
        KusResult<KusObjectBaseModel>

    fun incrementUnreadCountInMap(conversationId: String): Int

    /**
     * Only the tracking token is required. The message body defaults to null, and the title and
     * extra parameters may be null.
     */
    suspend fun createConversation(
        trackingToken: String,
        messageBody: String? = null,
        title: String?,
        additionalParams: Map<String, Any>?
    ): KusResult<KusConversation>

    suspend fun getConversation(id: String): KusResult<KusConversation>

    suspend fun endConversation(id: String): KusResult<KusConversation>

    suspend fun reopenConversation(id: String): KusResult<KusConversation>

    suspend fun submitSatisfactionForm(
        conversationId: String,
        postBody: KusSatisfactionNetworkPostBody,
        trackingToken: String
    ): KusResult<KusSatisfaction>

    /**
     * Returns nothing, so the caller gets no confirmation that the messages were marked read.
     */
    suspend fun markRead(conversationId: String, sequenceNumbers: List<String>, trackingToken: String)

    /**
     * The token is nullable here, unlike the other calls that take a tracking token.
     */
    suspend fun fetchActiveConversationIds(trackingToken: String?)

    fun observeActiveConversationIds(): LiveData<Set<String>>

    fun clear()
}
