/*
 * Calls delegate.withEffects with a hotel-search effect that carries the main-screen source and a
 * false flag.
 */
package com.eldevan.launch.singlePageLaunch

class OnSearchHotelsEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnSearchHotels(false, HotelsHomeSearchSource.MainScreen))
}
