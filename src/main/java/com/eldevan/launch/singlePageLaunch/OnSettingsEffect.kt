/*
 * Returns what delegate.withEffects yields for the given state together with the settings effect.
 */
package com.eldevan.launch.singlePageLaunch

class OnSettingsEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnSettings)
}
