package com.eldevan.remote_ui.core.flow

/**
 * Whether the activity's remote UI entry point is visible, or covered by a full-screen fragment.
 */
enum class RemoteUIActivityLifecycle {
    ENTRY_POINT_VISIBLE,
    ENTRY_POINT_INVISIBLE
}
