/*
 * Holds a business schedule override result next to its callback, so that delivering it can run
 * later as a suspend block.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import kotlinx.coroutines.CoroutineScope

private class OverrideBusinessScheduleResponder(
  private val onResponse: (result: KusResult<KusSchedule>) -> Unit,
  private val response: KusResult<KusSchedule>
) : suspend (CoroutineScope) -> Unit {

  /**
   * The scope is ignored, and the stored schedule result is handed over unchanged.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(response)
}
