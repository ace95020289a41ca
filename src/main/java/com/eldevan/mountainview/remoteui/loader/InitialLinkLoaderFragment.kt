package com.eldevan.mountainview.remoteui.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.remoteui.RemoteUILoaderTracker
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.FlowLoaderFragment
import com.eldevan.remote_ui.loader.FlowLoaderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Loads and navigates the flow for a given link.
 */
class InitialLinkLoaderFragment : FlowLoaderFragment() {

    companion object {
        /**
         * Parsing the JSON into a RemoteUILink happens inside the lambda, using the scope's Gson,
         * so it runs only when the configuration is evaluated and not when the fragment is
         * created.
         */
        fun newInstance(link: JsonObject): InitialLinkLoaderFragment =
                newInstance { scope, _ ->
                    scope.get<Gson>().let { gson ->
                        val remoteUILink = gson.fromJson(link, RemoteUILink::class.java)

                        // The service is fetched from the scope by the lowellFlowLoaderService
                        // qualifier only when the lambda is called, and the data loader starts
                        // from the link's initialState.
                        FlowConfiguration(
                                remoteUILink,
                                { scope.get(qualifier = lowellFlowLoaderService) },
                                { InitialFlowDataLoader(remoteUILink.initialState, gson) },
                                RunningBunnyDialog.Behavior.Cancelable
                        )
                    }
                }

        /**
         * Builds the same configuration as the JSON overload but skips parsing; Gson is still
         * taken from the scope for the InitialFlowDataLoader.
         */
        fun newInstance(link: RemoteUILink): InitialLinkLoaderFragment =
                newInstance { scope, _ ->
                    val gson = scope.get<Gson>()
                    FlowConfiguration(
                            link,
                            { scope.get(qualifier = lowellFlowLoaderService) },
                            { InitialFlowDataLoader(link.initialState, gson) },
                            RunningBunnyDialog.Behavior.Cancelable
                    )
                }

        /**
         * Both other overloads delegate here; FlowLoaderConfigurator's configure attaches the
         * lambda to a new fragment, and the lambda is called with a Scope and
         * DefinitionParameters.
         */
        fun newInstance(configuration: (Scope, DefinitionParameters) -> FlowConfiguration): InitialLinkLoaderFragment =
                with(FlowLoaderConfigurator) { InitialLinkLoaderFragment().configure(configuration) }
    }

    /**
     * Each dependency below is resolved from the fragment's scope through an injectScoped
     * delegate.
     */
    override val viewModel: FlowLoaderViewModel by injectScoped()
    override val coordinator: LoaderCoordinator by injectScoped()
    override val coordinatorStarter: FlowCoordinatorStarter by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped<RunningBunnyDialogFactory>()
    override val tracker: RemoteUILoaderTracker by injectScoped()
    /**
     * Null means no loading text resource is supplied.
     */
    override val loadingText: Int? = null

    /**
     * The lazy wrapper resolves the FlowConfiguration on first read and then caches its
     * loadingBehavior.
     */
    override val loadingBehavior by lazy { injectScoped<FlowConfiguration>().value.loadingBehavior }

    /**
     * When the scope is invalid, no view is returned and super.onCreateView is never called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            if (isScopeInvalid()) null else super.onCreateView(inflater, container, savedInstanceState)
}
