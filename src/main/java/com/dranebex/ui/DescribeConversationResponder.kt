/*
 * Pairs a finished Boolean result with its callback as a suspend block that takes a coroutine
 * scope.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusResult
import kotlinx.coroutines.CoroutineScope

private class DescribeConversationResponder(
  private val onResponse: (KusResult<Boolean>) -> Unit,
  private val response: KusResult<Boolean>
) : suspend (CoroutineScope) -> Unit {
  /**
   * Ignores the scope and passes on the stored result as it is.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(response)
}
