package com.eldevan.remote_ui.core.flow

/**
 * A fragment change reported to a [RemoteUIActivityEntrypointLifecycleHelper]. ViewCreated carries
 * the share (0 to 1) of the activity's view that the fragment's view covers.
 */
sealed class HelperFragmentTransaction {
    object Attached : HelperFragmentTransaction()
    object Detached : HelperFragmentTransaction()
    data class ViewCreated(val viewOverlayPercentage: Double) : HelperFragmentTransaction()
}
