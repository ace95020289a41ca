/*
 * Pairs the incoming inner state with the show-onboarding effect through delegate.withEffects and
 * returns that result.
 */
package com.eldevan.launch.singlePageLaunch

class InitOnboardingEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnShowOnboarding)
}
