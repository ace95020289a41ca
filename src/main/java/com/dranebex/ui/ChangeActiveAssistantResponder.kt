/*
 * Stores an assistant result next to its callback so that delivering the result can be passed
 * around and run later as a suspend block.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import kotlinx.coroutines.CoroutineScope

private class ChangeActiveAssistantResponder(
  private val onResponse: (KusResult<KusAssistant>) -> Unit,
  private val response: KusResult<KusAssistant>
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is never used; the stored result goes to the callback unchanged.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(response)
}
