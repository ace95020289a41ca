package com.eldevan.remote_ui.core.flow

/**
 * A fragment that can be left out of the entry point lifecycle, e.g. one placed in the tab-bar
 * container.
 */
interface RemoteUIActivityEntrypointLifecycleExcludable {
    var excludeFromRemoteUIActivityEntrypointLifecycle: Boolean
}
