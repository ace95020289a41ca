package com.eldevan.mountainview.homes.ui.core.model

/**
 * The homes screens' name for a remote UI entry point: the same component list, environment and
 * identifier that the remote UI views render.
 */
typealias RemoteUIEntryPoint = com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint
