/*
 * Holds a deferred deep-link Uri and, for the given state, returns delegate.withEffects with an
 * effect that opens that Uri.
 */
package com.eldevan.launch.singlePageLaunch

import android.net.Uri

class OnDeferredDeepLinkEffect(private val delegate: SinglePageViewModelDelegate, private val uri: Uri) :
  (SinglePageViewModelDelegate.InnerState) -> Any by {
  delegate.withEffects(it, Effect.OpenDeferredDeepLink(uri))
}
