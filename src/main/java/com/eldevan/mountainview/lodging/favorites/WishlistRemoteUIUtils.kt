/*
 * Holds a remote UI link handler and exposes it as a Java field.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.remoteui.RemoteUILinkHandler

class WishlistRemoteUIUtils(@JvmField val handler: RemoteUILinkHandler)
