/*
 * Passes a deferred deep link Uri directly to the delegate's onDeferredDeepLinkAvailable when this
 * callback is invoked.
 */
package com.eldevan.launch.singlePageLaunch

import android.net.Uri

// Bound reference to SinglePageViewModelDelegate.onDeferredDeepLinkAvailable
class OnDeferredDeepLinkReference(private val receiver: SinglePageViewModelDelegate) : (Uri) -> Unit {
    override fun invoke(uri: Uri): Unit = receiver.onDeferredDeepLinkAvailable(uri)
}
