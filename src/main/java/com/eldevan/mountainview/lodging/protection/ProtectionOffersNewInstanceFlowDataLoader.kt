/*
 * Each invocation builds a new InitialFlowDataLoader from the link's initial state and the given
 * Gson.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink

internal class ProtectionOffersNewInstanceFlowDataLoader(
    private val link: RemoteUILink,
    private val gson: Gson
) : () -> InitialFlowDataLoader {
    override fun invoke(): InitialFlowDataLoader = InitialFlowDataLoader(link.initialState, gson)
}
