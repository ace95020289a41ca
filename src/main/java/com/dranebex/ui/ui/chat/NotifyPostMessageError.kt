/*
 * Hands a failed message post's exception to the callback registered under this view model's
 * conversation id.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

internal fun KusChatViewModel.notifyPostMessageError(
    result: KusResult<Pair<KusConversation, List<KusChatMessage>>>
) {
    // notify the callback registered for this conversation id, if any
    val callback = Dranebex.openNewConversationMap[safeArgsConversationId]
    // Callers must pass a KusResult.Error, or the cast throws.
    callback?.invoke(KusResult.Error((result as KusResult.Error).exception))
}
