/*
 * Declares a contract for subscribing to channels and for per-channel chat data such as history,
 * receipts, presence, typing and push registration; no implementation appears here. Suspend
 * members must be called from a coroutine; the rest are plain calls. Return shapes differ by
 * member, so callers must handle KusResult, nullable, Pair and Map results separately.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

internal interface KusPubnubApi {

    suspend fun checkOrSubscribe()

    suspend fun initAndSubscribe(): Boolean

    fun resetPubnub()

    fun subscribeChannel(channelID: String)

    fun unsubscribeChannel(channelID: String)

    fun channelIdFromChannelName(channelName: String): String

    suspend fun storeReadReceipt(channelID: String): KusResult<Boolean>

    /**
     * count defaults to null. The result is both nullable and wrapped in KusResult.
     */
    suspend fun getChatHistory(
        channelID: String,
        count: Long? = null
    ): KusResult<List<Any>>?

    suspend fun addSatisfactionRating(
        satisfaction: KusSatisfaction,
        conversationID: String
    )

    suspend fun fetchActiveChannelList(): KusResult<List<String>>

    suspend fun fetchAllChannelList(): KusResult<List<String>>

    /**
     * Returns a Pair of a String and a message list rather than a KusResult.
     */
    suspend fun fetchMessagesWithoutDeliveryAction(conversationId: String): Pair<String, List<KusChatMessage>>

    suspend fun registerDeviceToken(token: String): KusResult<Boolean>

    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>

    suspend fun markAsDelivered(timestamp: Long, channelID: String)

    fun sendPresenceActivity(kusPresenceEvent: KusPresenceEvent)

    suspend fun sendTypingStatus(
        kusPresenceEvent: KusTypingStatus,
        conversationId: String
    ): KusResult<Boolean>

    /**
     * Returns a map from String keys to Long timestamps for the given channelIDs.
     */
    suspend fun getLastReadTimestamp(channelIDs: List<String>): Map<String, Long>

    suspend fun fetchUnreadCountMap(): Map<String, Int>
}
