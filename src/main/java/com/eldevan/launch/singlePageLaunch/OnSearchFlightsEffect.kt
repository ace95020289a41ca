/*
 * Returns delegate.withEffects for the given state together with the search-flights effect.
 */
package com.eldevan.launch.singlePageLaunch

class OnSearchFlightsEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnSearchFlights)
}
