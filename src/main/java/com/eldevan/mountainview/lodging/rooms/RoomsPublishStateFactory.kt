/*
 * Builds a PublishStateHandler that turns a remote UI response into a room selection and starts
 * booking. Each publishState call converts the JSON, writes the selected product's and room's
 * trackables into the coordinator's tracking store, then asks the coordinator's navigator to start
 * booking. The store is written before navigation starts.
 */
package com.eldevan.mountainview.lodging.rooms

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.tracking.event.Trackable

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RoomsPublishStateFactory(
    private val coordinator: LodgingCoverCoordinator,
    private val converter: RoomDataConverter,
    private val remoteUILink: RoomRemoteUILink
) : (Scope, DefinitionParameters) -> PublishStateHandler {

    override fun invoke(scope: Scope, params: DefinitionParameters): PublishStateHandler {
        return object : PublishStateHandler {
            override fun publishState(response: JsonObject) {
                // The cast throws ClassCastException if the converter returns anything other than
                // a RemoteUISelectRoomState.
                val selectRoomState = converter.invoke(response) as RemoteUISelectRoomState
                // The booking mode comes from the link given at construction, not from the
                // response.
                val bookingMode: BookingMode = remoteUILink.bookingMode

                // Record the selected product and room before starting the booking
                val trackable: Trackable? = selectRoomState.selectedProduct.trackable
                val lodgingTrackingStore: LodgingTrackingStore = coordinator.lodgingTrackingStore
                // A null product trackable is stored as null, replacing any earlier value.
                lodgingTrackingStore.productTrackable = trackable
                lodgingTrackingStore.roomInfoProductsTrackable = selectRoomState.selectedRoom.trackable
                coordinator.navigator.startBookingFromRemoteUI(selectRoomState, bookingMode, null)
            }
        }
    }
}
