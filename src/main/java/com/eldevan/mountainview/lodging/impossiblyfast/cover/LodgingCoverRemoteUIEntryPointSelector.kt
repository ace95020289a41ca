/*
 * Selects the remote UI entry point from a cover view state, typed Any?.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

object LodgingCoverRemoteUIEntryPointSelector: (LodgingCoverView.State) -> Any? {
    override fun invoke(state: LodgingCoverView.State) = state.remoteUIEntryPoint
}
