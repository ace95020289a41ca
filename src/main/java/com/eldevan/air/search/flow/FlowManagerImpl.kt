/*
 * Wraps the provider's Maybe so that an error is logged and then completes empty instead of
 * reaching subscribers; each read builds a new chain.
 */
package com.eldevan.air.search.flow

import com.eldevan.logger.getLogger
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

class FlowManagerImpl(private val provider: FlowProvider) : FlowManager {

    private val logger by lazy { getLogger(FlowManagerImpl::class.java.simpleName) }

    override val flow: Maybe<Flow>
        get() =
            provider.flow
                    .doOnError { logger.e("Failed to fetch Flow", it) }
                    .onErrorComplete()
}
