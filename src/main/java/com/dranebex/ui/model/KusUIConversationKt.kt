/*
 * Builds UI conversation models from core conversations, defaulting missing timestamps to zero and
 * rendering the last-message time as a relative, locale-dependent label.
 */
@file:JvmName("KusUIConversationKt")

package com.dranebex.ui.model

import android.text.format.DateUtils
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.utils.helpers.KusAiAgentUtil

/**
 * The span is measured against the current time.
 */
fun toConversationTimestamp(timestamp: Long): String =
    DateUtils.getRelativeTimeSpanString(timestamp).toString()

/**
 * Any positive lockedAt marks the conversation ended, while null or zero does not. lastMessageAt
 * is never null here.
 */
fun KusConversation.toUIConversation(
    user: KusUser?,
    title: String = ""
) = KusUIConversation(
    id = id,

    title = title,

    preview = preview,

    createdAt = createdAt ?: 0L,

    hasEnded = (lockedAt ?: 0L) > 0L,

    lastMessageAt = lastMessageAt ?: 0L,

    timeSinceLastMessage = toConversationTimestamp(lastMessageAt ?: 0L),

    unreadMessageCount = unreadMessageCount,

    user = user?.copy(displayName = KusAiAgentUtil.getFormattedDisplayName(user.displayName)),

    previewDetails = previewDetails
)
