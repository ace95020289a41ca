/*
 * Plugs an empty cleanup step into the base navigation delegate, so this variant does nothing
 * extra at cleanup.
 */
package com.eldevan.remote_ui.navigation.navigation

class EntryPointRemoteUINavigationDelegate : BaseRemoteUINavigationDelegate() {

    override fun cleanUpAfterAllFlowClosed() {
    }
}
