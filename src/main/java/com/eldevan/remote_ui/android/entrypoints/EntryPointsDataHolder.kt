/*
 * Bundles one RemoteUIEnvironment with lists of component containers, one list per string key.
 */
package com.eldevan.remote_ui.android.entrypoints

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer

data class EntryPointsDataHolder(
    val environment: RemoteUIEnvironment,
    val entryPointsData: Map<String, List<ComponentContainer>>
)
