/*
 * Returns delegate.withEffects for the given state with the lodging-favorites-clicked effect.
 */
package com.eldevan.launch.singlePageLaunch

class OpenHotelFavoritesEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.LodgingFavoritesClicked)
}
