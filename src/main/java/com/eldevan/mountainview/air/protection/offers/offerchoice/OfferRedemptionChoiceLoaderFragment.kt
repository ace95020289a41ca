package com.eldevan.mountainview.air.protection.offers.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.remoteui.loader.FlowConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowLoadingService

object OfferRedemptionChoiceLoaderFragment {
    fun newInstance(
        remoteUILink: JsonObject,
        coordinator: OfferRedemptionChoiceCoordinator
    ): InitialLinkLoaderFragment {
        return InitialLinkLoaderFragment.newInstance { scope, _ ->
            val gson = scope.get<Gson>()
            // Parsed once so the configuration and the initial data loader share the same link and
            // its initial state.
            val link = gson.fromJson(remoteUILink, RemoteUILink::class.java)
            FlowConfiguration(
                link,
                { scope.get<FlowLoadingService>(lowellFlowLoaderService) },
                { InitialFlowDataLoader(link.initialState, gson) },
                RunningBunnyDialog.Behavior.Cancelable,
                {
                    // The flow's result must carry a string under OPAQUE_PARAMETERS_KEY; that
                    // value is all the coordinator receives.
                    val opaqueParameters = it[OfferRedemptionChoiceCoordinator.OPAQUE_PARAMETERS_KEY].asString
                    coordinator.onOfferRedemptionChoiceComplete(opaqueParameters)
                }
            )
        }
    }
}
