/*
 * Builds the FlowConfiguration for a remote-UI loader as a Koin definition function taking a Scope
 * and parameters. The parameters are ignored, the scope is kept for a later service lookup, and
 * the link and Gson are used to build the initial-data loader.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.Gson
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call builds a new configuration with a cancelable loader. The FlowLoadingService is not
 * fetched here: its lookup waits until the FlowLoadingServiceProvider is invoked.
 */
internal class FlowConfigurationFactory(
    private val link: RemoteUILink,
    private val analyticsContext: AnalyticsContext,
    private val gson: Gson,
) : (Scope, DefinitionParameters) -> FlowConfiguration {

    // The remaining FlowConfiguration parameters keep their defaults.
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowConfiguration =
        FlowConfiguration(
            link,
            analyticsContext,
            FlowLoadingServiceProvider(scope),
            InitialFlowDataLoaderProvider(link, gson),
            Loader.Behavior.Cancelable,
        )
}
