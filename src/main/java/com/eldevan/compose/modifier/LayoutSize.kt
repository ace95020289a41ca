package com.eldevan.compose.modifier

import androidx.compose.runtime.mutableIntStateOf

/**
 * Reusable layout measurable, which by default gives a Width/Height of -1
 * (non-measured default)
 */
class LayoutSize {
  /**
   * -1 means no size has been recorded yet.
   */
  val value = mutableIntStateOf(-1)
}
