/*
 * Gives SplitRow content two modifier helpers on top of the usual RowScope.
 */
package com.eldevan.compose.views.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

public interface SplitRowScope : RowScope {
  fun Modifier.fillAvailableHeight(): Modifier
  fun fillEqually(): Modifier
}
