/*
 * Hosts the remote-UI loader for the protection offers flow. newInstance must run before anything
 * reads the companion state: it parses the link, stores the coordinator and flow index there, and
 * then configures a new fragment. Error dialogs are suppressed, and loader errors are reported to
 * the coordinator as a viewed flow with no offers. The companion fields are shared, so the latest
 * newInstance call sets them for every instance.
 */
package com.eldevan.mountainview.lodging.protection

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowLoaderConfigurator
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import org.koin.core.context.GlobalContext

class ProtectionOffersLinkLoaderFragment : InitialLinkLoaderFragment() {
    companion object {
        @JvmField
        var currentFlowIndex = -1

        /**
         * Reading it before newInstance throws UninitializedPropertyAccessException; the
         * publish-state handler also reads it.
         */
        lateinit var coordinator: BookingCoordinator

        /**
         * Sets the shared coordinator (from the booking scope named by contextId) and flow index
         * before the loader is built, so its handlers can report to them.
         */
        fun newInstance(
            contextId: String,
            activity: AppCompatActivity,
            remoteUILink: JsonObject,
            analyticsContext: AnalyticsContext,
            currentFlowIndex: Int
        ): ProtectionOffersLinkLoaderFragment {
            val koin = GlobalContext.get().koin
            val gson = koin.get<Gson>()
            val link = gson.fromJson(remoteUILink, RemoteUILink::class.java)
            coordinator = koin.getScope(contextId)
                .get(parameters = ProtectionOffersNewInstanceParameters(activity))
            this.currentFlowIndex = currentFlowIndex
            return with(FlowLoaderConfigurator) {
                ProtectionOffersLinkLoaderFragment().configure(
                    ProtectionOffersNewInstanceFlowConfiguration(link, analyticsContext, gson),
                    ProtectionOffersNewInstanceHandlerFactory(gson, currentFlowIndex)
                )
            }
        }
    }

    override fun display(dialog: State.Dialog<Throwable>) {
        // no-op
    }

    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) {
        super.onError(params, cause)

        // Passes null offers together with the shared companion index, not a per-fragment one.
        Companion.coordinator.onProtectionOffersFlowViewed(
                protectionOffers = null,
                currentFlowIndex = currentFlowIndex
        )
    }
}
