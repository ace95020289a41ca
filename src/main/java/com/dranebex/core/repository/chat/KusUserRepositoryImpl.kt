/*
 * Fetches chat users, assistant-backed users, login identity and customer attributes over the chat
 * API, running each call on the IO dispatcher and turning exceptions into error results. Users and
 * assistant users share one in-memory cache that holds only successful results. User lookups that
 * miss the cache also share one runner per id, and clear empties both maps.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.helpers.ControlledRunner
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Both maps are constructor parameters with concurrent defaults, because getUser and
 * getAssistantUser may write to them from several coroutines at once.
 */
internal class KusUserRepositoryImpl(
    private val service: KusClientChatApi,
    private val assistantRepository: KusAssistantRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private var userCache: MutableMap<String, KusResult<KusUser>> = ConcurrentHashMap(),
    private var controlledRunner: ConcurrentMap<String, ControlledRunner<KusResult<KusUser>>> = ConcurrentHashMap()
) : KusUserRepository {

    override suspend fun getUser(userId: String): KusResult<KusUser> = withContext(ioDispatcher) {
        // Only a Success is stored, so a failed fetch is tried again on the next call; after a
        // thrown exception the cache stays empty for that id.
        return@withContext userCache[userId] ?: try {
            // Search user if not found (sync between multiple callers)
            controlledRunner.getOrPut(userId) { ControlledRunner() }
                .joinPreviousOrRun {
                    // The runner comes from getOrPut on a concurrent map, which keeps one runner
                    // per id for callers that miss the cache at the same time.
                    KusLog.kusLogDebug("Fetching user $userId from runner")
                    val user = service.getUser(userId)
                    val result = KusResult.Success(user)
                    userCache[userId] = result
                    return@joinPreviousOrRun result
                }
        } catch (ex: Exception) {
            logAndReturnError(KusLog, "Error while fetching users", ex)
        }
    }

    override suspend fun getAssistantUser(assistantId: String): KusResult<KusUser> = withContext(ioDispatcher) {
        // The "Assistant_" prefix keeps these entries apart from user-id keys in the shared map; a
        // non-Success assistant lookup gives an error that is not cached.
        return@withContext userCache["Assistant_$assistantId"] ?: try {
            val assistant = assistantRepository.getAssistant(assistantId)
            if (assistant is KusResult.Success) {
                val user = KusUser(
                    displayName = assistant.data.publicName,
                    avatarUrl = assistant.data.avatarUrl
                )
                val result = KusResult.Success(user)
                userCache["Assistant_$assistantId"] = result
                return@withContext result
            } else {
                KusResult.Error(
                    KusApplicationException("Error while calling getAssistantUser. Couldn't get assistant with id $assistantId")
                )
            }
        } catch (ex: Exception) {
            logAndReturnError(KusLog, "Error while calling getAssistantUser", ex)
        }
    }

    /**
     * Login and describeCustomer results are never cached, and exceptions become error results
     * through logAndReturnError.
     */
    override suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer> = withContext(ioDispatcher) {
        try {
            val result = service.identity(KusIdentityPostBody(jwtToken))
            return@withContext KusResult.Success(result)
        } catch (ex: Exception) {
            logAndReturnError(KusLog, "Error while calling identify", ex)
        }
    }

    override suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean> {
        return withContext(ioDispatcher) {
            try {
                service.describeCustomer(attributes)
                return@withContext KusResult.Success(true)
            } catch (ex: Exception) {
                logAndReturnError(KusLog, "Error while calling describeCustomer", ex)
            }
        }
    }

    /**
     * Clearing the runners along with the cache means the next getUser for any id starts a new
     * fetch.
     */
    override fun clear() {
        controlledRunner.clear()
        userCache.clear()
    }
}
