/*
 * Loads a room-selection remote UI flow from a room link and reports how the load ended to a room
 * tracker. newInstance wires the fragment to two factories through FlowLoaderConfigurator: one
 * builds the flow configuration, and one builds the handler that turns published state into a room
 * selection for the coordinator. Both the fragment and the configuration factory receive
 * depositTogglePreferenceEnabled as showWalletDiscounts, so the cache id looked up in onSuccess is
 * computed from the same link and flag as the id given to the configuration.
 */
package com.eldevan.mountainview.lodging.rooms

import com.google.gson.Gson
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.impossiblyfast.room.SelectRoomTracker
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.room.LodgingRoomCoordinator
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowCache
import com.eldevan.remote_ui.navigation.loader.FlowLoaderConfigurator
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

class SelectRoomsLoaderFragment(
    val remoteUILink: RoomRemoteUILink,
    val sourceScreen: Screen,
    val showWalletDiscounts: Boolean
) : InitialLinkLoaderFragment() {

    private val roomTracker: SelectRoomTracker by unsafeInjectScoped()
    private val gson: Gson by unsafeInjectScoped()
    /**
     * This injection is nullable: when no cache is available in scope, onSuccess reports every
     * load as a cache miss.
     */
    private val flowCache: FlowCache? by injectScoped()

    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) {
        super.onError(params, cause)
        // The tracker gets only the url, which Gson parses out of the link's JSON string each time
        // an error is reported.
        roomTracker.trackError(
            cause = cause.castToThrowable(),
            uiLink = gson.fromJson(remoteUILink.link, RemoteUILink::class.java).url,
            screen = sourceScreen
        )
    }

    override fun onSuccess(params: String, result: Flow) {
        super.onSuccess(params, result)
        // Reports whether the flow for this link was already in the cache
        val cacheHit = flowCache?.get(remoteUILink.id(showWalletDiscounts)) != null

        roomTracker.trackSuccess(cacheHit)
    }

    companion object {
        /**
         * The flow is loaded from remoteUILink, and the selected room goes to the coordinator.
         */
        fun newInstance(
            gson: Gson,
            converter: RoomDataConverter,
            remoteUILink: RoomRemoteUILink,
            coordinator: LodgingRoomCoordinator,
            teamBuyTeamDetails: TeamBuyTeamDetails?,
            analyticsContext: AnalyticsContext,
            sourceScreen: Screen,
            depositTogglePreferenceEnabled: Boolean,
        ): SelectRoomsLoaderFragment = with(FlowLoaderConfigurator) {
            // configure comes into scope from FlowLoaderConfigurator through with, and it takes
            // factories rather than built objects, each of which is called with a Scope and
            // DefinitionParameters.
            SelectRoomsLoaderFragment(remoteUILink, sourceScreen, depositTogglePreferenceEnabled).configure(
                configuration = SelectRoomsFlowConfigFactory(remoteUILink, gson, depositTogglePreferenceEnabled, analyticsContext),
                publishStateHandler = SelectRoomsStateHandlerFactory(coordinator, converter, remoteUILink, teamBuyTeamDetails)
            )
        }
    }
}
