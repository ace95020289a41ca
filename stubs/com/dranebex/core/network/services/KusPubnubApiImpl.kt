// Stand-in for the real-time (PubNub) channel of the chat SDK: no PubNub client or server is here, so nothing is subscribed and every call that needs the server reports that.
package com.dranebex.core.network.services

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

internal class KusPubnubApiImpl : KusPubnubApi {

    private val subscribedChannels = mutableSetOf<String>()

    private fun notConnected() = KusResult.Error(KusApplicationException("Real-time chat channel is not connected"))

    override suspend fun checkOrSubscribe() = Unit

    override suspend fun initAndSubscribe(): Boolean = false

    override fun resetPubnub() {
        synchronized(subscribedChannels) { subscribedChannels.clear() }
    }

    override fun subscribeChannel(channelID: String) {
        synchronized(subscribedChannels) { subscribedChannels.add(channelID) }
    }

    override fun unsubscribeChannel(channelID: String) {
        synchronized(subscribedChannels) { subscribedChannels.remove(channelID) }
    }

    override fun channelIdFromChannelName(channelName: String): String = channelName.substringAfterLast('.')

    override suspend fun storeReadReceipt(channelID: String): KusResult<Boolean> = notConnected()

    override suspend fun getChatHistory(channelID: String, count: Long?): KusResult<List<Any>>? = notConnected()

    override suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, conversationID: String) = Unit

    override suspend fun fetchActiveChannelList(): KusResult<List<String>> = notConnected()

    override suspend fun fetchAllChannelList(): KusResult<List<String>> = notConnected()

    override suspend fun fetchMessagesWithoutDeliveryAction(conversationId: String): Pair<String, List<KusChatMessage>> =
        conversationId to emptyList()

    override suspend fun registerDeviceToken(token: String): KusResult<Boolean> = notConnected()

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> = notConnected()

    override suspend fun markAsDelivered(timestamp: Long, channelID: String) = Unit

    override fun sendPresenceActivity(kusPresenceEvent: KusPresenceEvent) = Unit

    override suspend fun sendTypingStatus(kusPresenceEvent: KusTypingStatus, conversationId: String): KusResult<Boolean> =
        notConnected()

    override suspend fun getLastReadTimestamp(channelIDs: List<String>): Map<String, Long> = emptyMap()

    override suspend fun fetchUnreadCountMap(): Map<String, Int> = emptyMap()
}
