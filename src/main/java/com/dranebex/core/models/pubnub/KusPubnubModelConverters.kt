/*
 * Turns raw PubNub payloads (live messages, signals and history entries) into chat model objects.
 * Each payload is re-serialised with toString() and the result is parsed with the shared Moshi
 * instance. Each converter catches parse exceptions and logs them, then returns null or a fallback
 * value, so a malformed payload gives no result instead of an exception. The history converters do
 * this per entry and drop the entries that fail. getMessageEvent reads only the event type, and
 * getMessageBrandId uses that type to choose where to look for the brand id.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationMerge
import com.dranebex.core.models.chat.KusConversationMergeData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.brandId
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

/**
 * Set once when a function in this file is first used, so all the converters share the service
 * locator's Moshi instance.
 */
private val moshi = KusServiceLocator.moshi

/**
 * Parses the generic envelope. In this file only getMessageBrandId calls it, and there a failure
 * is logged at info level and counts as no brand id.
 */
private fun PNMessageResult.asBaseModel(): KusObjectBaseModel? {
    try {
        return moshi.adapter(KusObjectBaseModel::class.java).fromJson(message.toString())
    } catch (e: Exception) {
        KusLog.kusLogInfo("Exception while converting to KusObjectBaseModel", e)
    }
    return null
}

/**
 * The PubNub timetoken is copied onto the parsed message as pubnubTimetoken.
 */
internal fun PNMessageResult.asChatMessage(): KusChatMessage? {
    return message.toString().convertToChatMessage(timetoken)
}

internal fun PNMessageResult.asConversation(): KusConversation? {
    return try {
        moshi.adapter(KusConversation::class.java).fromJson(message.toString())
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asConversation", e)
        null
    }
}

/**
 * Parses the KusConversationMerge wrapper and returns only its data, so a null wrapper or null
 * data both give null.
 */
internal fun PNMessageResult.asKusConversationMergeData(): KusConversationMergeData? {
    return try {
        moshi.adapter(KusConversationMerge::class.java).fromJson(message.toString())?.data
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asKusModel", e)
        null
    }
}

/**
 * Builds a mixed list that holds only KusChatMessage and KusSatisfaction objects, in history
 * order. Each entry is parsed twice: first as the generic envelope to read data.type, then as the
 * concrete type. Entries of any other type are logged and skipped. A failure in one entry is
 * logged locally and remotely, and the loop goes on to the next entry.
 */
internal fun PNHistoryResult.asList(): List<Any> {
    val chatMessageList = mutableListOf<Any>()
    val messagesAdapter = moshi.adapter(KusObjectBaseModel::class.java)

    messages.forEach { messageResult ->
        try {
            messagesAdapter.fromJson(messageResult.entry.toString())?.data?.let { model ->
                when (model.type) {
                    KusModelType.CHAT_MESSAGE -> messageResult.entry.toString().convertToChatMessage(messageResult.timetoken)
                        ?.apply { chatMessageList.add(this) }
                    // Satisfaction entries without a timetoken are dropped inside
                    // convertToSatisfaction.
                    KusModelType.SATISFACTION_RESPONSE -> messageResult.entry.toString().convertToSatisfaction(messageResult.timetoken)
                        ?.apply { chatMessageList.add(this) }
                    else -> KusLog.kusLogDebug("Chat history contains message of invalid model ${model.type}")
                }
            }
        } catch (e: Exception) {
            KusRemoteLog.logError("KusPubnubModelConverters", "Exception while converting pubnub chat history", e)
            KusLog.kusLogError("Exception while converting pubnub chat history", e)
        }
    }
    return chatMessageList
}

/**
 * Entries that fail or parse to null are left out, so the result can be shorter than messages.
 */
internal fun PNHistoryResult.asListOfClosedConversation(): List<KusConversation> {
    val adapter = moshi.adapter(KusConversation::class.java)
    return messages.mapNotNull { historyItemResult ->
        try {
            adapter.fromJson(historyItemResult.entry.toString())
        } catch (e: Exception) {
            KusLog.kusLogInfo("Exception while converting PNHistoryResult asListOfClosedConversation", e)
            null
        }
    }.toList()
}

internal fun PNMessageResult.asSatisfaction(): KusSatisfaction? {
    return message.toString().convertToSatisfaction(timetoken)
}

internal fun PNMessageResult.asSessionUpdateEvent(): KusPubnubSessionUpdateEvent? {
    try {
        return moshi.adapter(KusPubnubSessionUpdateEvent::class.java).fromJson(message.toString())
    } catch (e: Exception) {
        KusLog.kusLogInfo("Exception while converting to KusPubnubSessionUpdateEvent", e)
    }
    return null
}

/**
 * Unlike the other converters this never returns null: a null parse and an exception both give
 * TYPING_UNKNOWN.
 */
internal fun PNSignalResult.asTypingStatus(): KusTypingStatus {
    return try {
        moshi.adapter(KusTypingStatus::class.java).fromJson(message.toString()) ?: KusTypingStatus.TYPING_UNKNOWN
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNSignalResult asTypingStatus", e)
        KusTypingStatus.TYPING_UNKNOWN
    }
}

/**
 * Shared by the live-message and history-item paths. A null timetoken is stored as null rather
 * than rejected.
 */
private fun String.convertToChatMessage(timetoken: Long?): KusChatMessage? {
    return try {
        moshi.adapter(KusChatMessage::class.java).fromJson(this)?.apply {
            pubnubTimetoken = timetoken
        }
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting json asChatMessage", e)
        null
    }
}

/**
 * A null timetoken is treated as an error here, so this never returns a satisfaction without one,
 * unlike convertToChatMessage.
 */
private fun String.convertToSatisfaction(timetoken: Long?): KusSatisfaction? {
    return if (timetoken == null) {
        KusLog.kusLogError("Exception while converting json asSatisfaction. Timetoken is null")
        null
    } else {
        try {
            moshi.adapter(KusSatisfaction::class.java).fromJson(this)?.apply {
                this.timetoken = timetoken
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Exception while converting json asSatisfaction", e)
            null
        }
    }
}

/**
 * Tries three sources in order and returns the first brand id found. First, for SESSION_UPDATE
 * events only, it checks data.after.relationships of the update payload. Next it checks
 * data.relationships of the generic envelope. Last it checks the first included item of type
 * CHAT_SESSION. Other event types, or a failed first lookup, fall through to the envelope checks.
 */
internal fun PNMessageResult.getMessageBrandId(): String? {
    when (getMessageEvent()?.name) {
        KusPubnubMessageEventType.SESSION_UPDATE -> {
            this.asSessionUpdateEvent()?.data?.after?.relationships?.brandId?.let {
                return it
            }
        }
        else -> {
        }
    }

    this.asBaseModel()?.data?.relationships?.brandId?.let {
        return it
    }

    // Only the first CHAT_SESSION item is consulted, and its brandId is returned even when null,
    // which gives the same result as falling through.
    this.asBaseModel()?.included?.firstOrNull {
        it.type == KusModelType.CHAT_SESSION
    }?.relationships?.let {
        return it.brandId
    }

    return null
}

/**
 * Parses only the name and eventType fields. An event string outside the enum makes the enum
 * adapter throw, which is logged here and gives null.
 */
internal fun PNMessageResult.getMessageEvent(): KusPubnubMessageEvent? {
    return try {
        moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(message.toString())
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult getMessageEvent", e)
        null
    }
}

/**
 * History fetch items get the same parsing and timetoken stamping as live messages.
 */
internal fun PNFetchMessageItem.asChatMessage(): KusChatMessage? {
    return message.toString().convertToChatMessage(timetoken)
}
