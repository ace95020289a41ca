/*
 * Loads a Flow for a URL through LowellFlowApi, picking the HTTP verb from the refresh flag and
 * whether a body was given, and recovers from request errors through the offline manager.
 */
package com.eldevan.remote_ui.loader.lowell

import com.google.gson.JsonObject
import com.eldevan.logger.getLogger
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import com.eldevan.remote_ui.loader.FlowLoadingService
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe

class LowellFlowLoadingService(
    private val api: LowellFlowApi,
    private val remoteUIOfflineManager: RemoteUIOfflineManager,
) : FlowLoadingService {

    private val logger by lazy { getLogger("LowellFlowLoadingService") }

    override fun flowFor(url: String, `object`: JsonObject?, refresh: Boolean): Maybe<Flow> {
        // A missing object becomes an empty JsonObject so POST and PUT always send a body.
        val body = `object` ?: JsonObject()

        val flow = when {
            // For example, refresh=true with null object gives GET; refresh=false gives POST even
            // without an object; refresh=true with an object gives PUT.
            refresh && `object` == null -> api.flowFor(url)
            !refresh -> api.flowForPost(url, body)
            else -> api.flowForPut(url, body)
        }

        // On failure, fall back to the offline cached flow for this url.
        return flow.onErrorResumeNext { error: Throwable ->
            logger.i("Error while retrieving the Flow. Attempting to retrieve cached flow for url: $url", error)
            // The lookup also receives the original error, and a null result ends the Maybe empty.
            rxMaybe { remoteUIOfflineManager.lookup(url, error) }
        }
    }
}
