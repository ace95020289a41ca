/*
 * Injectable holder of a Gson and a FlowLoadingService, so callers turn a RemoteUILink into a Flow
 * by passing only the link.
 */
package com.eldevan.remote_ui.actions

import com.google.gson.Gson
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowLoadingService
import io.reactivex.Maybe

class RemoteUILinkFlowDataLoader (
    private val gson: Gson,
    private val loadingService: FlowLoadingService
){

    /**
     * InitialFlowDataLoader seeds the flow data from the link's initial state.
     */
    fun loadFlow(remoteUILink: RemoteUILink): Maybe<Flow> =
        InitialFlowDataLoader.loadFlow(remoteUILink, gson, loadingService)
}
