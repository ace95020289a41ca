package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction

/**
 * Delegate for handing user actions on a quick reply chip
 */
internal interface QuickReplyClickListener {
    /**
     * User selected chip that is of type KBChip
     */
    fun kbChipSelected(messageAction: KusMessageAction, quickReply: KusQuickReply)

    /**
     * User selected chip that is of type MLLChip
     */
    fun mllChipSelected(mllChild: KusMLLChild, quickReply: KusQuickReply)

    /**
     * User selected a KObject action
     */
    fun kObjectActionSelected(kObjectAction: KusKObjectAction)

    /**
     * User selected chip that is of type Answer Feedback Chip
     */
    fun answerFeedbackChipSelected(messageAction: KusMessageAction, quickReply: KusQuickReply)

    /**
     * User selected chip that has an action
     */
    fun chipSelected(messageAction: KusMessageAction)
}
