/*
 * A single shared callback that takes a conversation result and ignores it.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

private object OpenChatAssistantCallback : (KusResult<KusConversation>) -> Unit {
  override fun invoke(it: KusResult<KusConversation>) {}
}
