/*
 * Hands a successful post's conversation to the callback registered under this view model's
 * conversation id.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

internal fun KusChatViewModel.notifyPostMessageSuccess(
    result: KusResult<Pair<KusConversation, List<KusChatMessage>>>
) {
    // notify the callback registered for this conversation id, if any
    val callback = Dranebex.openNewConversationMap[safeArgsConversationId]
    // Only the pair's first element, the conversation, is passed on, and the message list is
    // dropped.
    callback?.invoke(KusResult.Success((result as KusResult.Success).data.first))
}
