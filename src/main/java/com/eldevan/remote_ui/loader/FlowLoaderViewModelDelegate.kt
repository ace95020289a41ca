/*
 * Loads a remote UI Flow for a view model as soon as it is built. It starts in a Loading state
 * tagged with the url, then takes the flow from the cache or, failing that, from the loader.
 */
package com.eldevan.remote_ui.loader

import com.google.gson.JsonObject
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate.InnerState
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink

private typealias FlowVMDelegate = LoaderViewModelDelegateThrowableError<String, Flow, Void>

class FlowLoaderViewModelDelegate(
    cacheKey: String?,
    url: String,
    service: FlowLoadingService,
    flowDataLoader: FlowDataLoader,
    flowCache: FlowCache,
    logger: Logger,
    body: JsonObject? = null,
    idempotent: Boolean = true,
) : FlowVMDelegate(logger) {

    // Loading carries the url as its params, the same url later passed to toLoadableData.
    override val initialChange: Change<InnerState<String, Flow, Throwable>, Effect<String, Flow, Throwable, Void>> =
        InnerState<String, Flow, Throwable>(loaderStatus = Loading(params = url))
            .asChange()

    init {
        // The cache is tried only when cacheKey is non-null; a null key or a null result from get
        // falls through to flowDataLoader.
        val maybe =
            cacheKey
                ?.let { flow -> flowCache.get(flow) }
                ?: flowDataLoader.loadFlow(RemoteUILink(url, loadingMessage = null, idempotent = idempotent, body = body, initialState = null), service)

        // initialChange is declared above init, so it is already set when this processing starts.
        maybe.toLoadableData(url).process()
    }
}
