package com.eldevan.launch.singlePageLaunch

/**
 * A new OnRequestPermission instance is built on every invocation, never shared.
 */
class InitPermissionEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnRequestPermission())
}
