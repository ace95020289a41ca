package com.eldevan.air.search.search

import com.eldevan.air.api.prediction.AirSearchApi
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

class AirSearchFlowProvider(
    private val airSearchApi: AirSearchApi
) : FlowProvider {

    /**
     * A custom getter, so each access calls airSearchApi.getSearchFlow() again instead of caching it.
     */
    override val flow: Maybe<Flow>
        get() = airSearchApi.getSearchFlow()
}
