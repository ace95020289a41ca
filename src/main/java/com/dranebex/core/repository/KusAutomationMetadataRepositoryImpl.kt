/*
 * Fetches automation metadata through the client chat API and wraps each outcome in a KusResult.
 * It also keeps one mutable KusAiAgentInfo per instance that holds the automation id, the agent
 * user, the proactive message and the last failure. Call setAiAutomationId before
 * getAiAgentInitialMessage, because extraction matches automations on that id. Once a fetch has
 * completed, whether it found a message or failed, later calls to getAiAgentInitialMessage return
 * the cached outcome without calling the API again.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusAutomationMetadataResponse
import com.dranebex.core.models.KusMachineUser
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlin.coroutines.cancellation.CancellationException

internal class KusAutomationMetadataRepositoryImpl(
    private val clientChatApi: KusClientChatApi
) : KusAutomationMetadataRepository {

    /**
     * Changed in place by setAiAutomationId and the state setters, and getAiAgentInfo returns this
     * same object.
     */
    private var aiAgentInfo = KusAiAgentInfo()

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates, while any
     * other exception becomes KusResult.Error.
     */
    override suspend fun getAutomationMetadata(page: Int, pageSize: Int): KusResult<KusAutomationMetadataResponse> {
        return try {
            val response = clientChatApi.getAutomationMetadata(page, pageSize)
            KusResult.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            KusResult.Error(e)
        }
    }

    override fun getAiAgentInfo(): KusResult<KusAiAgentInfo> {
        return KusResult.Success(aiAgentInfo)
    }

    override fun setAiAutomationId(aiAutomationId: String?) {
        aiAgentInfo.aiAutomationId = aiAutomationId
    }

    override suspend fun getAiAgentInitialMessage(): KusResult<String?> {
        // Return the cached outcome of an earlier fetch, whether a message or a failure
        if (aiAgentInfo.exception != null || aiAgentInfo.proactiveMessage != null) {
            // After a cached failure, proactiveMessage is null, so this returns Success(null) even
            // when the first call returned Error.
            return KusResult.Success(aiAgentInfo.proactiveMessage)
        }

        return try {
            // Only page 1 with a page size of 100 is requested.
            val result = getAutomationMetadata(1, 100)
            if (result is KusResult.Success) {
                val proactiveMessage = extractProactiveMessage(result.data)
                if (proactiveMessage != null) {
                    setProactiveMessageSuccessState(proactiveMessage)
                    KusLog.kusLogInfo("Proactive message fetched and cached for session: '$proactiveMessage'")
                    KusResult.Success(proactiveMessage)
                } else {
                    setProactiveMessageErrorState(Exception("No proactive message available from automation metadata"))
                    KusLog.kusLogInfo("No proactive message available from automation metadata")
                    KusResult.Success(null)
                }
            } else {
                // An Error from the metadata fetch is cached as a failure and reported to the
                // caller as Success(null).
                setProactiveMessageErrorState(Exception("Error fetching proactive message from automation metadata"))
                KusLog.kusLogInfo("No proactive message available from provider")
                KusResult.Success(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // getAutomationMetadata wraps its own exceptions, so this catch handles failures in
            // extraction, state updates or logging.
            setProactiveMessageErrorState(e)
            KusLog.kusLogError("Error fetching proactive message: ${e.message}")
            KusResult.Error(e)
        }
    }

    private fun extractProactiveMessage(response: KusAutomationMetadataResponse): String? {
        // Picks the first entry whose liveAutomationId equals aiAutomationId and that has
        // non-empty proactive chat messages, and a null id matches a null liveAutomationId.
        // aiAgentUser is overwritten afterwards and becomes null when nothing matches.
        val matchingAutomation = response.data?.find { metadata ->
            val attributes = metadata.attributes
            attributes != null &&
                    attributes.liveAutomationId == aiAgentInfo.aiAutomationId &&
                    attributes.proactive?.chat?.messages?.isNotEmpty() == true
        }

        // Update the AI agent user from the matching automation's machine user
        aiAgentInfo.aiAgentUser = KusAiAgentUtil.convertKusMachineUserToKusUser(matchingAutomation?.attributes?.machineUser)

        val messages = matchingAutomation?.attributes?.proactive?.chat?.messages ?: return null
        val initialOutMessage = messages.find { message ->
            message.direction == "out" && message.directionType == "initial-out"
        } ?: return null

        // The template body wins over the plain body, so if meta.template.body is "Hi", "Hi" is
        // returned whatever body holds.
        return initialOutMessage.meta?.template?.body ?: initialOutMessage.body
    }

    /**
     * This setter and the one below keep the message and the exception mutually exclusive, which
     * the cache check relies on.
     */
    private fun setProactiveMessageErrorState(exception: Exception) {
        aiAgentInfo.proactiveMessage = null
        aiAgentInfo.exception = exception
    }

    private fun setProactiveMessageSuccessState(message: String) {
        aiAgentInfo.proactiveMessage = message
        aiAgentInfo.exception = null
    }

    companion object KusAiAgentUtil {
        const val AI_PREFIX = "ai_"

        /**
         * The prefix check ignores case but keeps the original casing of the rest, so "AI_Helper"
         * becomes "Helper", "Bot" stays "Bot" and null stays null.
         */
        fun getFormattedDisplayName(displayName: String?): String? {
            return displayName?.let {
                if (it.lowercase().startsWith(AI_PREFIX)) it.substring(AI_PREFIX.length) else it
            }
        }

        /**
         * A null machine user yields a null KusUser.
         */
        fun convertKusMachineUserToKusUser(machineUser: KusMachineUser?): KusUser? {
            return machineUser?.let {
                KusUser(
                    id = it.id,
                    displayName = getFormattedDisplayName(it.displayName)
                )
            }
        }
    }
}
