/*
 * Hosts a remote-UI loader flow whose published result goes to an
 * OfferRedemptionChoiceCoordinator. newInstance parses the raw link JSON with the app's Gson and
 * resolves the coordinator. It then gives a new fragment a configuration factory and a
 * publish-state handler factory, and the handler later passes the published state to that
 * coordinator. Cancelling the flow finishes the host activity unless that host is a
 * LodgingCoverActivity.
 */
package com.eldevan.mountainview.lodging.offerchoice

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverActivity
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowLoaderConfigurator
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.core.context.GlobalContext

class OfferRedemptionChoiceLoaderFragment : InitialLinkLoaderFragment() {

    companion object {
        /**
         * The choice coordinator comes from the booking scope named by contextId; the loader itself
         * gets a flow scope of its own.
         */
        fun newInstance(
            contextId: String,
            activity: AppCompatActivity,
            remoteUILink: JsonObject,
            analyticsContext: AnalyticsContext
        ): OfferRedemptionChoiceLoaderFragment {
            val koin = GlobalContext.get().koin
            val gson = koin.get<Gson>()
            val link = gson.fromJson(remoteUILink, RemoteUILink::class.java)
            // getScope requires the scope named by contextId to be open already. The activity
            // reaches the coordinator definition as a definition parameter.
            val coordinator = koin.getScope(contextId)
                .get<OfferRedemptionChoiceCoordinator>(parameters = OfferRedemptionChoiceParametersProvider(activity))
            // configure is called on the new fragment inside this with block, so it is resolved
            // against FlowLoaderConfigurator.
            return with(FlowLoaderConfigurator) {
                OfferRedemptionChoiceLoaderFragment().configure(
                    FlowConfigurationFactory(link, analyticsContext, gson),
                    OfferRedemptionChoicePublishStateHandlerFactory(gson, coordinator)
                )
            }
        }
    }

    override fun onCancel() {
        super.onCancel()
        // Inside LodgingCoverActivity only the flow is cancelled and the activity stays open. A
        // null activity, as after detaching, skips the finish call.
        if (activity !is LodgingCoverActivity) {
            activity?.finish()
        }
    }
}
