/*
 * Holds a chat availability result and its callback, so that delivering the result can run later
 * as a suspend block.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import kotlinx.coroutines.CoroutineScope

private class IsChatAvailableResponder(
  private val onResponse: (result: KusResult<KusChatAvailability>) -> Unit,
  private val chatAvailability: KusResult<KusChatAvailability>
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is ignored, and the availability result is handed over unchanged.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(chatAvailability)
}
