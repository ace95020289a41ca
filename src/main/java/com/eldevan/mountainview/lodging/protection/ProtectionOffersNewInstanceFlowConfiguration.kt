/*
 * Builds a FlowConfiguration for a protection offers flow when called with a Koin scope and
 * parameters. It pairs the stored link and analytics context with factories for the loading
 * service and the initial data loader.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ProtectionOffersNewInstanceFlowConfiguration(
    private val link: RemoteUILink,
    private val analyticsContext: AnalyticsContext,
    private val gson: Gson
) : Function2<Scope, DefinitionParameters, FlowConfiguration> {

    /**
     * Only the scope is passed on, to the loading service factory; the parameters are ignored, and
     * the loader uses cancelable behavior.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FlowConfiguration(
        link,
        analyticsContext,
        ProtectionOffersNewInstanceFlowLoadingService(scope),
        ProtectionOffersNewInstanceFlowDataLoader(link, gson),
        Loader.Behavior.Cancelable
    )
}
