package com.eldevan.mountainview.lodging.rooms

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.room.getLoadedLink
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the Koin flow definition; showWalletDiscounts shapes both the loaded link and the cache
 * key.
 */
class SelectRoomsFlowConfigFactory(
    private val remoteUILink: RoomRemoteUILink,
    private val gson: Gson,
    private val showWalletDiscounts: Boolean,
    private val analyticsContext: AnalyticsContext
) : (Scope, DefinitionParameters) -> FlowConfiguration {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowConfiguration {
        // Built once so the flow and its data loader use the same link.
        val loadedLink = remoteUILink.getLoadedLink(gson, showWalletDiscounts)
        // The id is the cache key SelectRoomsLoaderFragment reads back to detect cache hits.
        return FlowConfiguration(
            loadedLink,
            analyticsContext,
            SelectRoomsLoaderServiceProvider(scope),
            SelectRoomsLoaderFlowDataProvider(loadedLink, gson),
            Loader.Behavior.Cancelable,
            id = remoteUILink.id(adult = showWalletDiscounts)
        )
    }
}
