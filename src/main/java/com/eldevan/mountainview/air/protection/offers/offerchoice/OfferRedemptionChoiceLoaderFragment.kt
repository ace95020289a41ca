/*
 * Builds a remote-UI loader fragment for the offer redemption choice flow. The first factory turns
 * the given JSON link into a flow configuration. The second factory supplies a state handler that
 * pulls the opaque parameters out of published state and passes them to the coordinator.
 */
package com.eldevan.mountainview.air.protection.offers.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.PublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OfferRedemptionChoiceLoaderFragment {
    fun newInstance(
        remoteUILink: JsonObject,
        coordinator: OfferRedemptionChoiceCoordinator
    ): InitialLinkLoaderFragment {
        return InitialLinkLoaderFragment.newInstance({ scope: Scope, _: DefinitionParameters ->
            val gson = scope.get<Gson>()
            // Gson comes from the Koin scope and parses the raw JSON into a RemoteUILink; the same
            // instance later parses the link's initial state.
            val link = gson.fromJson(remoteUILink, RemoteUILink::class.java)
            // The loading service and initial data loader are passed as lambdas, so they are
            // fetched or built only when the configuration invokes them; the analytics context is
            // left empty.
            FlowConfiguration(
                link,
                AnalyticsContext.empty,
                { scope.get<FlowLoadingService>(lowellFlowLoaderService) },
                { InitialFlowDataLoader(link.initialState, gson) },
                Loader.Behavior.Cancelable,
            )
        }, { _: Scope, _: DefinitionParameters ->
            PublishStateHandler {
                    // Published state must carry this key with a string value; a missing key or a
                    // non-string value makes this read throw before the coordinator is called.
                    val opaqueParameters = it[OfferRedemptionChoiceCoordinator.OPAQUE_PARAMETERS_KEY].asString
                    coordinator.onOfferRedemptionChoiceComplete(opaqueParameters)
            }
        })
    }
}
