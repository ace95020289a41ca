/*
 * Holds the event name RemoteUITracker sends when a remote UI flow crashes.
 */
package com.eldevan.remote_ui.android.tracking

object MixpanelEvent {
    const val REMOTEUI_FLOW_CRASH = "remoteui_flow_crash"
}
