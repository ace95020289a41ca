/*
 * Caches chat assistants by id and posts messages and knowledge-base deflection data to the chat
 * API, wrapping each outcome in a KusResult. getAssistant reads the shared map first and, on a
 * miss, calls fetchAssistant, which always requests the assistant from the server and stores it.
 * postAssistantMessage depends on that lookup to fill in assistant details when a conversation
 * starts. Network calls run on the injected I/O dispatcher, and most failures become
 * KusResult.Error values rather than thrown exceptions.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.ConcurrentHashMap

internal class KusAssistantRepositoryImpl(
    val service: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusAssistantRepository {

    /**
     * Shared cache keyed by assistant id. Writes take assistantMapMutex, but getAssistant reads it
     * without the lock and relies on the ConcurrentHashMap for thread-safe lookups.
     */
    private var assistantMap: MutableMap<String, KusAssistant> = ConcurrentHashMap()
    private var assistantMapMutex = Mutex()

    /**
     * Empties the cache, so the next getAssistant call for any id goes back to the server.
     */
    override fun clear() {
        assistantMap.clear()
    }

    override suspend fun fetchAssistant(
        assistantId: String,
        dialogId: String?
    ): KusResult<KusAssistant> = withContext(ioDispatcher) {
        // Any exception from the request is logged and returned as KusResult.Error, and the cache
        // is left unchanged for that id.
        try {
            KusLog.kusLogDebug("Fetching Chat Assistant id $assistantId from server")
            val assistant = service.getAssistant(KusAssistantInitNetworkPostBody(assistantId, dialogId))
            assistantMapMutex.withLock {
                assistantMap[assistantId] = assistant
            }
            KusResult.Success(assistant)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching Chat Assistant from server", exception)
            KusResult.Error(exception)
        }
    }

    /**
     * A cache hit returns immediately with no network call. On a miss it fetches with a null
     * dialogId and returns the fetch result, including an error, unchanged.
     */
    override suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> {
        assistantMap[assistantId]?.let {
            return KusResult.Success(it)
        }
        val result = fetchAssistant(assistantId, null)
        result.dataOrNull?.let { assistant ->
            assistantMapMutex.withLock {
                assistantMap[assistantId] = assistant
            }
        }
        return result
    }

    override suspend fun postAssistantMessage(
        assistantId: String,
        action: KusMessageAction?,
        message: String,
        conversationId: String,
        isNewConversation: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: MutableList<KusChatAttachment>?,
    ): KusResult<KusChatMessage> {

        // Throws only when both inputs are missing: a blank conversationId with the message "hi"
        // passes, and so does a valid id with an empty message.
        if (conversationId.isBlank() && message.isEmpty()) {
            throw KusApplicationException("Error sending assistant message. ConversationId or Message cannot be null or empty")
        }

        // If the assistant cannot be found or fetched, this returns an error instead of throwing.
        // In the post body below, the action's display text takes precedence over message, the
        // action's value becomes the payload, and only attachment ids are sent.
        val assistant: KusAssistant = getAssistant(assistantId).dataOrNull ?: run {
            return KusResult.Error(
                KusApplicationException(
                    "Error while sending message to Assistant - Assitant with id $assistantId not found"
                )
            )
        }

        // Assistant details are only sent when a new conversation is started
        val postBody = KusAssistantMessageNetworkPostBody(
            assistant = if (isNewConversation) assistant.id else null,
            dialog = if (isNewConversation) assistant.dialog else null,
            node = if (isNewConversation) assistant.node else null,
            initialMessages = if (isNewConversation) assistant.initialMessages else null,
            session = conversationId,
            body = action?.displayText ?: message,
            lastDeflection = lastDeflectionData,
            payload = action?.value,
            attachments = attachments?.map { it.id }
        )

        return withContext(ioDispatcher) {
            try {
                service.postAssistantMessage(postBody)
                    .also {
                        // Replaces the response's attachments with the caller's list, so the
                        // returned message carries full attachment objects even though only their
                        // ids were posted.
                        it.attachments = attachments
                    }
                    .let { response ->
                        KusResult.Success(response)
                    }
            } catch (httpException: HttpException) {
                // HTTP 423 becomes a KusConversationClosedException, so callers can tell a closed
                // conversation apart from other HTTP failures. Those other failures are returned
                // as the raw HttpException.
                if(httpException.code() == 423){
                    KusLog.kusLogError("Error while sending message to Assistant, conversation is already closed", httpException)
                    KusResult.Error(
                        KusConversationClosedException("Error while sending message to Assistant, conversation is already closed")
                    )
                }else{
                    KusLog.kusLogError("Error while sending message to Assistant", httpException)
                    KusResult.Error(httpException)
                }
            } catch (exception: Exception) {
                // Non-HTTP failures, such as I/O or parsing errors, are returned as they are.
                KusLog.kusLogError("Error while sending message to Assistant", exception)
                KusResult.Error(exception)
            }
        }
    }

    override suspend fun putAssistantKbDeflections(
        conversationId: String,
        data: KusKbLastDeflectionData?
    ): KusResult<Boolean> {
        // With non-null data, the result is Success(true) only after the PUT returns without
        // throwing. Otherwise it is an Error holding the exception.
        return data?.let {
            withContext(ioDispatcher) {
                try {
                    service.putAssistantArticleDeflections(conversationId, it)
                    KusResult.Success(true)
                } catch (exception: Exception) {
                    KusResult.Error(exception)
                }
            }
        } ?: run {
            // Null data means there is nothing to send, so success is reported without any network
            // call.
            KusResult.Success(true)
        }
    }
}
