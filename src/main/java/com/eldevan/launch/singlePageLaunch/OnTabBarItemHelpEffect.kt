/*
 * For the given state, it produces through delegate.withEffects the same help-center effect, with
 * flag false, that HelpTabEffect produces.
 */
package com.eldevan.launch.singlePageLaunch

class OnTabBarItemHelpEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnHelpCenter(false))
}
