/*
 * Builds a remote-UI FlowConfiguration from a link, analytics context and Gson when invoked with a
 * Koin scope. The loading service is resolved from that scope only when the flow asks for it, and
 * the initial data loader is created from the link's initial state.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlowConfigurationFactory(
    private val link: RemoteUILink?,
    private val context: AnalyticsContext,
    private val gson: Gson
) : Function2<Scope, DefinitionParameters, FlowConfiguration> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowConfiguration {
        return FlowConfiguration(
            link = link!!,
            analyticsContext = context,
            _loadingService = FlowLoadingServiceFactory(scope)::invoke,
            _flowDataLoader = InitialFlowDataLoaderFactory(link, gson)::invoke,
            loadingBehavior = Loader.Behavior.Cancelable
        )
    }
}
