/*
 * State and effects of the rooms view in this package: a State that holds only an optional pricing
 * footer, and a sealed set of Effects for loaded rooms, room selection, booking start, errors and
 * external links.
 */
package com.eldevan.mountainview.lodging.views.room.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.views.price.LodgingPricingFooter

/**
 * The rooms view's contract: the pricing footer State and the Effects that ViewRoomsView handles.
 */
interface ViewRoomsViewModelMvi {
    /**
     * A null footer is a valid state.
     */
    data class State(val lodgingPricingFooter: LodgingPricingFooter?)

    sealed class Effect {
        data class RoomsLoaded(val lodging: Lodging?, val roomsListBatch: RoomsListData.RoomsListBatch) : Effect()
        data class SelectRoom(val link: RoomRemoteUILink) : Effect()
        object BookingFlowStarted : Effect()
        object ErrorLoadingRooms : Effect()
        /**
         * Title and body are required; cause may be null.
         */
        data class DetailedErrorLoadingRooms(val title: String, val body: String, val cause: Throwable?) : Effect()
        data class OpenExternalLink(val url: String) : Effect()
    }
}
