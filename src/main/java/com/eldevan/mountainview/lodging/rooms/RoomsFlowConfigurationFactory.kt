/*
 * Builds the FlowConfiguration for the rooms remote UI flow when invoked as a Koin definition. The
 * link is loaded once per call, and that one loaded link supplies both the flow's link and the
 * initial state for its data loader, so the two always match.
 */
package com.eldevan.mountainview.lodging.rooms

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.room.getLoadedLink
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RoomsFlowConfigurationFactory(
    private val link: RoomRemoteUILink,
    private val gson: Gson,
    private val showWalletDiscounts: Boolean,
    private val context: AnalyticsContext?
) : (Scope, DefinitionParameters) -> FlowConfiguration {

    /**
     * The params argument is not used; only the scope is, through RoomsLookupFunction with id 0,
     * which resolves a FlowLoadingService when called.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FlowConfiguration {
        val loadedLink = link.getLoadedLink(gson, showWalletDiscounts)
        // The wallet-discount flag goes to both getLoadedLink and link.id, so the link and its id
        // follow the same flag value.
        return FlowConfiguration(
            remoteUILink = loadedLink,
            analyticsContext = context,
            contextFactory = RoomsLookupFunction(scope, 0),
            dataLoaderFactory = { InitialFlowDataLoader(loadedLink.initialState, gson) },
            loaderBehavior = Loader.Behavior.Cancelable,
            linkId = link.id(showWalletDiscounts)
        )
    }
}
