/*
 * Builds a loader fragment that starts a remote UI flow from an initial link. All the companion's
 * factory overloads end in the two-argument newInstance, which hands a scoped FlowConfiguration
 * factory and a PublishStateHandler factory to FlowLoaderConfigurator. The JsonObject overload
 * parses the link with the scope's Gson. The RemoteUILink overload instead packs its inputs into
 * LinkLoaderArguments. The created fragment then resolves its view model, coordinators, tracker
 * and configuration from its scope through delegates, and it builds no view when that scope is
 * invalid.
 */
package com.eldevan.remote_ui.navigation.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.gson.ktx.addProperties
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.FlowLoaderFragment
import com.eldevan.remote_ui.loader.FlowLoaderViewModel
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A Fragment that is responsible for loading of the initial link.
 */
open class InitialLinkLoaderFragment : FlowLoaderFragment() {

    /**
     * Only the two-argument overload constructs the fragment; every other overload just turns its
     * inputs into the two factories that overload takes.
     */
    companion object {
        /**
         * Creates a new instance of [InitialLinkLoaderFragment] the specified [link].
         */
        fun newInstance(
            link: JsonObject,
            analyticsContext: AnalyticsContext = AnalyticsContext.empty,
            additionalProperties: Map<String, Any?> = emptyMap(),
            loadingConfiguration: LoadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
            publishStateHandler: ((Scope, DefinitionParameters) -> PublishStateHandler) = fun Scope.(_: DefinitionParameters) = NoOpPublishStateHandler,
            behavior: Loader.Behavior? = Loader.Behavior.Cancelable,
        ) = newInstance(
            configuration = fun Scope.(_: DefinitionParameters): FlowConfiguration {
                // Gson comes from the scope this factory runs in, so the JSON link is parsed only
                // when the factory is invoked, not when newInstance is called.
                val gson = get<Gson>()
                // The additional properties are merged into the parsed link's body; when the body
                // is null, they are dropped.
                val parsedLink = gson.fromJson(link, RemoteUILink::class.java).also { it.body?.addProperties(gson, additionalProperties) }
                // The two positional lambdas are also deferred. One resolves FlowLoadingService
                // from the scope. The other builds an InitialFlowDataLoader from the parsed link's
                // initialState.
                return FlowConfiguration(
                    link = parsedLink,
                    analyticsContext = analyticsContext,
                    { get<FlowLoadingService>() },
                    { InitialFlowDataLoader(parsedLink.initialState, gson) },
                    loadingBehavior = behavior,
                    loadingConfiguration = loadingConfiguration,
                )
            },
            publishStateHandler = publishStateHandler,
        )

        /**
         * Creates a new instance of [InitialLinkLoaderFragment] the specified [link].
         */
        fun newInstance(
            link: RemoteUILink,
            analyticsContext: AnalyticsContext = AnalyticsContext.empty,
            additionalProperties: Map<String, Any?> = emptyMap(),
            loadingConfiguration: LoadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
            publishStateHandler: ((Scope, DefinitionParameters) -> PublishStateHandler) = fun Scope.(_: DefinitionParameters) = NoOpPublishStateHandler,
            behavior: Loader.Behavior? = Loader.Behavior.Cancelable,
        ): InitialLinkLoaderFragment = newInstance(
            linkLoaderArguments = LinkLoaderArguments(
                link = link,
                analyticsContext = analyticsContext,
                additionalProperties = additionalProperties,
                loadingConfiguration = loadingConfiguration,
                publishStateHandler = publishStateHandler,
                bunnyDialog = behavior?.let { LinkLoaderArguments.BunnyDialog.Show(it) } ?: LinkLoaderArguments.BunnyDialog.Hide
            )
        )


        /**
         * When a call comes through the RemoteUILink overload, a null behavior arrives here as
         * BunnyDialog.Hide and a non-null one as Show(behavior). The configuration factory itself
         * is supplied by LinkLoaderArguments.
         */
        fun newInstance(
            linkLoaderArguments: LinkLoaderArguments,
        ): InitialLinkLoaderFragment = newInstance(
            configuration = linkLoaderArguments.configuration,
            publishStateHandler = linkLoaderArguments.publishStateHandler
        )

        /**
         * Creates a new instance of [InitialLinkLoaderFragment] the specified [FlowConfiguration].
         */
        fun newInstance(
            configuration: (Scope, DefinitionParameters) -> FlowConfiguration,
            publishStateHandler: ((Scope, DefinitionParameters) -> PublishStateHandler),
        ): InitialLinkLoaderFragment {
            // with brings FlowLoaderConfigurator's configure extension into reach. The fragment is
            // built with its no-argument constructor, and the two factories are given to configure
            // instead of to the constructor.
            return with(FlowLoaderConfigurator) {
                InitialLinkLoaderFragment().configure(
                    configuration = configuration,
                    publishStateHandler = publishStateHandler,
                )
            }
        }
    }

    /**
     * These delegates return Lazy values, as the .value call below shows. Each dependency is
     * therefore looked up in the fragment's scope on first access, not when the fragment is
     * constructed.
     */
    override val viewModel by unsafeInjectScoped<FlowLoaderViewModel>()
    override val coordinatorStarter by unsafeInjectScoped<FlowCoordinatorStarter>()
    override val coordinator by unsafeInjectScoped<LoaderCoordinator>()
    override val runningBunnyDialogFactory by unsafeInjectScoped<RunningBunnyDialogFactory>()
    override val tracker by unsafeInjectScoped<RemoteUILoaderTracker>()
    /**
     * Loading behavior is read from the scoped FlowConfiguration rather than injected on its own.
     * A null there, such as from passing behavior = null, reaches the superclass unchanged.
     */
    override val loadingBehavior: Loader.Behavior? by lazy { unsafeInjectScoped<FlowConfiguration>().value.loadingBehavior }
    override val publishStateHandler: PublishStateHandler by unsafeInjectScoped()
    override val analyticsContext by unsafeInjectScoped<AnalyticsContext>()
    override val loadingConfiguration by unsafeInjectScoped<LoadingConfiguration>()

    /**
     * No loading text resource is supplied, so the value is always null.
     */
    override val loadingText: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With an invalid scope, the method returns no view and skips the superclass's
        // onCreateView entirely.
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
