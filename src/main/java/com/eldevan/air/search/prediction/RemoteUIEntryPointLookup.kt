/*
 * Builds a remote UI entry point for an identifier from the holder's component tree for that
 * identifier and the holder's environment.
 */
package com.eldevan.air.search.prediction

import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

internal class RemoteUIEntryPointLookup(private val dataHolder: EntryPointsDataHolder) :
    (String) -> RemoteUIEntryPoint? {
    override fun invoke(identifier: String): RemoteUIEntryPoint? {
        // An identifier with no entry in the holder's data yields null, and no entry point is
        // built.
        val componentTree = dataHolder.entryPointsData[identifier]
            ?: return null

        return RemoteUIEntryPoint(
            dataHolder.environment,
            componentTree,
            identifier,
        )
    }
}
