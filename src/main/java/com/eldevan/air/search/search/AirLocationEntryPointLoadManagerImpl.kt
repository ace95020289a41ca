/*
 * Gates loading of the entry point flow from FlowManager behind two experiment flags: one for
 * preloading and one for loading on the search screen. Each flag is read when its method is
 * called, not on subscription. When a flag is off, the method returns an already-finished stream.
 * Any load error is logged at debug level and turned into normal completion.
 */
package com.eldevan.air.search.search

import com.eldevan.air.search.SearchExperimentsManager
import com.eldevan.air.search.flow.AirLocationEntryPointLoadManager
import com.eldevan.air.search.flow.FlowManager
import com.eldevan.logger.getLogger
import com.eldevan.remote_ui.core.flow.Flow

import io.reactivex.Completable
import io.reactivex.Maybe

class AirLocationEntryPointLoadManagerImpl(
    val flowManager: FlowManager,
    val searchExperimentsManager: SearchExperimentsManager
) : AirLocationEntryPointLoadManager {

    private val logger by getLogger()

    override fun preLoadEntryPoint(): Completable {
        return if (searchExperimentsManager.flightsSearchAsyncEntrypointsPreLoadHomeScreen) {
            // fromMaybe subscribes to the flow only to trigger the load and discards the emitted
            // Flow. onErrorComplete means callers never receive an error.
            Completable.fromMaybe(flowManager.flow)
                .doOnError { logger.d(it) }
                .onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    override fun getEntryPoint(): Maybe<Flow> {
        return if (searchExperimentsManager.flightsSearchAsyncEntrypointsLoadSearchScreen) {
            // An error ends as an empty Maybe, so callers cannot tell a failed load from a
            // disabled flag.
            flowManager.flow
                .doOnError { logger.d(it) }
                .onErrorComplete()
        } else {
            Maybe.empty()
        }
    }
}
