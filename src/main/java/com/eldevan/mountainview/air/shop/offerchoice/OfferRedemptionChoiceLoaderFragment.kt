/*
 * Creates a loader fragment for a remote UI flow. newInstance configures the fragment through
 * FlowLoaderConfigurator and returns it.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowLoaderConfigurator
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.core.context.GlobalContext

/**
 * Loads the offer redemption choice flow of a shop link and hands its result to the coordinator.
 */
class OfferRedemptionChoiceLoaderFragment : InitialLinkLoaderFragment() {

    companion object {
        /**
         * Gson is taken from the global Koin context, so Koin must already be started when this is
         * called.
         */
        fun newInstance(
            remoteUILink: JsonObject,
            coordinator: OfferRedemptionChoiceCoordinator,
            analyticsContext: AnalyticsContext
        ): OfferRedemptionChoiceLoaderFragment {
            val gson = GlobalContext.get().koin.get<Gson>()
            return with(FlowLoaderConfigurator) {
                // Both configuration objects get the same Gson. The first also receives the link
                // and analytics context, and the second receives the coordinator.
                OfferRedemptionChoiceLoaderFragment().configure(
                    OfferRedemptionChoiceLoaderFragmentNewInstance1(gson, remoteUILink, analyticsContext),
                    OfferRedemptionChoiceLoaderFragmentNewInstance2(gson, coordinator)
                )
            }
        }
    }
}
