/*
 * Stores a login result for an identified customer next to its callback, so that delivering it can
 * run as a suspend block.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import kotlinx.coroutines.CoroutineScope

private class LogInResponder(
  private val onResponse: (result: KusResult<KusIdentifiedCustomer>) -> Unit,
  private val result: KusResult<KusIdentifiedCustomer>
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope goes unused; the callback gets the stored result.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(result)
}
