@file:JvmName("KusChatViewModelKt")

package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusQuickReply

private const val KEY_CURRENT_PHOTO_URI = "KEY_CURRENT_PHOTO_URI"

private const val RESEND_TYPING_STATUS_DELAY = 3000L

/**
 * Input counts as locked only when the quick reply is a KusQuickReply that locks input.
 */
fun ChatUiData.isInputLockedForQuickReply(): Boolean =
    when (val reply = quickReply) {
        is KusQuickReply -> reply.lockInput
        else -> false
    }
