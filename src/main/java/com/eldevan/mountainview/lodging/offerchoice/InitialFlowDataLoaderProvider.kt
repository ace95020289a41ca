/*
 * Creates an InitialFlowDataLoader from the link's initial state and Gson when invoked, and builds
 * a new loader on every call.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.Gson
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink

internal class InitialFlowDataLoaderProvider(
    private val link: RemoteUILink,
    private val gson: Gson,
) : () -> InitialFlowDataLoader {

    override fun invoke(): InitialFlowDataLoader = InitialFlowDataLoader(link.initialState, gson)
}
