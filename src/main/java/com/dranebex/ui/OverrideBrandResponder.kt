/*
 * Holds the chat settings that result from a brand override next to its callback, so that
 * delivering them can run as a suspend block.
 */
package com.dranebex.ui

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import kotlinx.coroutines.CoroutineScope

private class OverrideBrandResponder(
  private val onResponse: (result: KusResult<KusChatSetting>) -> Unit,
  private val updatedSettings: KusResult<KusChatSetting>
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is unused; the settings result goes through unchanged.
   */
  override suspend fun invoke(scope: CoroutineScope) = onResponse.invoke(updatedSettings)
}
