package com.eldevan.air.search.flow

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

/**
 * An interface to encapsulate fetching the Flow Response.
 */
interface FlowProvider {
    /**
     * Errors raised here are logged and turned into an empty completion by FlowManagerImpl.
     */
    val flow: Maybe<Flow>
}
