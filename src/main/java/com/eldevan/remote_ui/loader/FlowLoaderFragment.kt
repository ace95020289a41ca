/*
 * Fragment that loads a Flow from a String parameter through its view model. On success it starts
 * a coordinator on the host activity, using the handler, analytics context and loading
 * configuration supplied by the subclass. Errors and domain effects are ignored.
 */
package com.eldevan.remote_ui.loader

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration

abstract class FlowLoaderFragment : LoaderFragmentThrowableError<String, Flow, Void>() {

    abstract override val viewModel: FlowLoaderViewModel
    abstract val coordinatorStarter: FlowCoordinatorStarter
    abstract val publishStateHandler: PublishStateHandler
    abstract val analyticsContext: AnalyticsContext
    abstract val loadingConfiguration: LoadingConfiguration

    override val bunnyId: String = "remoteUIOverlay"

    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) {}

    override fun onSuccess(params: String, result: Flow) {
        // No inhibitor handler is passed, so it stays null. requireActivity throws if the fragment
        // is not attached.
        coordinatorStarter.start(
            requireActivity(),
            result,
            publishStateHandler,
            analyticsContext,
            loadingConfiguration
        )
    }

    override fun consume(domainEffect: Void) {}
}
