/*
 * Implements SplitRowScope by handing every RowScope member to the wrapped scope and adding the
 * two helpers on top.
 */
package com.eldevan.compose.views.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

public data class SplitRowScopeInstance(
  val rowScope: RowScope,
) : SplitRowScope, RowScope by rowScope {
  
  @Stable
  override fun Modifier.fillAvailableHeight(): Modifier =
    this.fillMaxHeight(1f)
  
  /**
   * With weight 1 and fill set to true, each child using this gets an equal share of the row's
   * leftover width.
   */
  @Stable
  override fun fillEqually(): Modifier =
    Modifier.weight(1f, true)
}
