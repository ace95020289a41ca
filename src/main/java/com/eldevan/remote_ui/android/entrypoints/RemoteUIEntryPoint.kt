/*
 * Pairs a RemoteUIEnvironment and its component list with the string that identifies the entry
 * point.
 */
package com.eldevan.remote_ui.android.entrypoints

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer

data class RemoteUIEntryPoint(
    val environment: RemoteUIEnvironment,
    val components: List<ComponentContainer>,
    val entryPointIdentifier: String
)
