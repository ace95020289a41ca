/*
 * Contract for opening a remote UI link described as JSON.
 */
package com.eldevan.mountainview.remoteui.stub

import com.google.gson.JsonObject

interface RemoteUiLinkNavigator {
    fun initiateRemoteUILink(link: JsonObject)
}
