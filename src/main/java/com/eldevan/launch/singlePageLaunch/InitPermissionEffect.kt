/*
 * For the given state, returns delegate.withEffects with an effect that requests Android's
 * POST_NOTIFICATIONS permission.
 */
package com.eldevan.launch.singlePageLaunch

import android.Manifest

class InitPermissionEffect(private val delegate: SinglePageViewModelDelegate) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OnRequestPermission(Manifest.permission.POST_NOTIFICATIONS))
}
