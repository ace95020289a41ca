/*
 * Hands the inner state to delegate.withEffects with a help-center effect whose flag is false.
 */
package com.eldevan.launch.singlePageLaunch

class HelpTabEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnHelpCenter(false))
}
