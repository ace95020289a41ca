/*
 * Stores the result of opening a conversation by id next to its callback, so that delivering it
 * can run as a suspend block.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import kotlinx.coroutines.CoroutineScope

private class OpenConversationWithIdResponder(
  private val onResponse: (KusResult<KusConversation>) -> Unit,
  private val result: KusResult<KusConversation>
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is ignored, and the stored result is passed on as is.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(result)
}
