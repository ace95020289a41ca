/*
 * Builds a FlowConfiguration when invoked as a definition function with a Scope and
 * DefinitionParameters. Gson parses the stored link JSON on each call. The parsed link then feeds
 * both the configuration and its initial data loader, while the analytics context passes through
 * unchanged.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.offerchoice.FlowLoadingServiceProvider
import com.eldevan.mountainview.lodging.offerchoice.InitialFlowDataLoaderProvider
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OfferRedemptionChoiceLoaderFragmentNewInstance1(
    private val gson: Gson,
    private val remoteUILink: JsonObject,
    private val analyticsContext: AnalyticsContext,
) : (Scope, DefinitionParameters) -> FlowConfiguration {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FlowConfiguration {
        // Parsing happens inside invoke, so any Gson exception from mapping the JsonObject to
        // RemoteUILink comes from this call, not from the constructor.
        val remoteUILinkParsed = gson.fromJson(remoteUILink, RemoteUILink::class.java)
        val analyticsContextParsed = analyticsContext

        // The same parsed link goes to the configuration and to InitialFlowDataLoaderProvider. The
        // service provider is bound to the Scope passed to invoke, and the loader is cancelable.
        return FlowConfiguration(
            remoteUILinkParsed,
            analyticsContextParsed,
            FlowLoadingServiceProvider(scope),
            InitialFlowDataLoaderProvider(remoteUILinkParsed, gson),
            Loader.Behavior.Cancelable,
        )
    }
}
