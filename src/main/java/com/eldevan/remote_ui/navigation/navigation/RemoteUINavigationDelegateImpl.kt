/*
 * Plugs a cleanup step into the base navigation delegate that finishes the activity the base
 * delegate holds.
 */
package com.eldevan.remote_ui.navigation.navigation

class RemoteUINavigationDelegateImpl : BaseRemoteUINavigationDelegate() {

    override fun cleanUpAfterAllFlowClosed() {
        activity.finish()
    }
}
