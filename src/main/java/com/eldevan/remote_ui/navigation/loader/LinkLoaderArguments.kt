/*
 * Bundles what is needed to open a remote UI link and turns it into a FlowConfiguration through
 * the configuration lambda once a Koin scope is available. The lambda gets Gson from that scope
 * and also hands FlowLoadingService resolution over to it, so the scope must be able to provide
 * both. The defaults show an overlay on submit, use a no-op publish handler and show a cancelable
 * loader.
 */
package com.eldevan.remote_ui.navigation.loader

import com.google.gson.Gson
import com.eldevan.gson.ktx.addProperties
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

data class LinkLoaderArguments(
        val link: RemoteUILink,
        val analyticsContext: AnalyticsContext = AnalyticsContext.empty,
        val additionalProperties: Map<String, Any?> = emptyMap(),
        val loadingConfiguration: LoadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
        val publishStateHandler: (Scope, DefinitionParameters) -> PublishStateHandler = { _, _ -> NoOpPublishStateHandler },
        val bunnyDialog: BunnyDialog = BunnyDialog.Show(Loader.Behavior.Cancelable),
) {
    // Chooses whether a loading dialog runs: Show carries the Loader behavior to use, and Hide
    // passes no loading behavior at all.
    sealed class BunnyDialog {
        data class Show(val runningBunnyDialogBehavior: Loader.Behavior) : BunnyDialog()
        object Hide : BunnyDialog()
    }

    // Merges the additional properties into the link body before building the flow configuration.
    val configuration: (Scope, DefinitionParameters) -> FlowConfiguration = { scope, _ ->
        val gson = scope.get<Gson>()
        link.body?.addProperties(gson, additionalProperties)
        FlowConfiguration(
                link = link,
                analyticsContext = analyticsContext,
                _loadingService = { scope.get<FlowLoadingService>() },
                _flowDataLoader = { InitialFlowDataLoader(link.initialState, gson) },
                loadingBehavior = when (val bunny = bunnyDialog) {
                    // Hide maps to a null loadingBehavior, while Show forwards its behavior; for
                    // example, the default Show(Cancelable) yields Cancelable.
                    BunnyDialog.Hide -> null
                    is BunnyDialog.Show -> bunny.runningBunnyDialogBehavior
                },
                loadingConfiguration = loadingConfiguration,
        )
    }
}
