package com.eldevan.mountainview.activities

import org.koin.core.parameter.DefinitionParameters

// Supplies no definition parameters to the scoped injection
internal object TripDetailTrackerDefaultProvider : () -> DefinitionParameters? {
  /**
   * Always null, so this resolution never receives per-call arguments.
   */
  override fun invoke(): DefinitionParameters? = null
}
