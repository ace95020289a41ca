/*
 * Invoking it passes the given inner state and the friends-clicked effect to delegate.withEffects,
 * and returns what that call returns.
 */
package com.eldevan.launch.singlePageLaunch

class FriendsTabEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnFriendsClicked)
}
