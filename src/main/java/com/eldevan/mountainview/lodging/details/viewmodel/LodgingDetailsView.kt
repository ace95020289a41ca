/*
 * Defines the two kinds of value a lodging details screen works with, grouped under one object.
 * State is what gets rendered: either the data-free ItemLoading or ItemsLoaded, which bundles the
 * lodging model, optional section items and callback lambdas the view calls on user actions.
 * Effect subclasses each carry one event, such as a navigation request, a loading step, a watch
 * change or an error, rather than data to keep drawing. Both hierarchies are sealed, so code that
 * branches on them with an exhaustive when must handle every subclass.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.DrawableResource
import com.eldevan.error.DetailedServerException
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.watch.model.WatchType

object LodgingDetailsView {

    sealed class State {

        /**
         * Because this data class holds lambdas, equality compares the callbacks as well, so two
         * otherwise identical states built with new lambda instances are not equal.
         */
        data class ItemsLoaded(
            val lodging: LodgingDetailsModel,
            val isBooked: Boolean,
            val amenitiesViewItem: AmenitiesViewItem?,
            val comparePriceViewItem: ComparePriceViewItem?,
            val tripAdvisorViewItem: TripAdvisorViewItem?,
            val locationViewItem: LocationViewItem?,
            val policiesViewItem: InformationViewItem?,
            val importantInformationViewItem: InformationViewItem?,
            val watchTile: WatchTile?,
            val showBookingUIComponents: Boolean?,
            val priceFreezeFooterItem: LodgingPriceFreezeFooter?,

            val galleryPlaceholder: DrawableResource,

            val watchButtonViewModel: WatchButtonViewModel?,

            val onTravelDatesClicked: () -> Unit,

            val onGalleryImageFocused: (Int) -> Unit,
            val onGalleryImageClicked: (Int) -> Unit,

            val onTravelDatesChange: (TravelDates) -> Unit,
            val onSectionExposed: (CoverSection) -> Unit
        ) : State() {
        }

        /**
         * A single instance with no fields, so every loading state is equal to every other.
         */
        object ItemLoading : State()
    }

    sealed class Effect {
        /**
         * The error is nullable, so a handler must cope with an error effect that carries no
         * server detail.
         */
        data class ErrorLoadingLodging(val error: DetailedServerException?) : Effect()
        data class LocationCardClicked(val lodging: LodgingDetailsModel?) : Effect()
        data class SelectRoom(val link: RoomRemoteUILink) : Effect()
        data class OpenExternalUrl(val externalUrl: String) : Effect()

        object OpenAmenities : Effect()
        object OpenTripAdviserReviews : Effect()
        object ChangeTravelDates : Effect()
        /**
         * Pairs the focused image position with a watch state, so a handler gets both without
         * reading the current State.
         */
        data class GalleryImageFocussed(
            val position: Int,
            val watchState: LodgingWatchInnerState.WatchState,
        ) : Effect()

        data class GalleryImageClicked(val position: Int) : Effect()

        data class WatchStatusChange(
            val lodgingId: String,
            val added: Boolean,
            val watchType: WatchType
        ) : Effect()

        object StartLoading : Effect()
        object FinishedLoading : Effect()
        object ErrorLoadingRooms : Effect()
        /**
         * These two carry no index, unlike ComparePriceClicked below, which holds both the item
         * index and its expanded flag.
         */
        object ComparePriceExpanded : Effect()
        object ComparePriceCollapsed : Effect()

        data class ComparePriceClicked(val index: Int, val expanded: Boolean) : Effect()

        data class RoomsLoaded(
            val roomsListBatch: RoomsListData.RoomsListBatch,
            val lodgingName: String,
            val lodgingLocation: LodgingLocation,
            val phone: String?,
            val bookingWarningMessage: BookingWarningMessage?
        ) : Effect()

        data class DetailedErrorLoadingRooms(
            val title: String,
            val body: String,
            val cause: Throwable?
        ) : Effect()

        object TrackBookingFlow : Effect()

        data class OpenExternalBookingUrl(val url: String) : Effect()
        data class ShowTakeover(val takeover: ContentModelData.Component.SmallTakeover?) : Effect()
        /**
         * The price freeze link is kept as a raw JsonObject rather than a typed model, next to the
         * offer, an id and an index.
         */
        data class OnPriceFreeze(
            val offer: PriceFreezeOffer,
            val priceFreezeLink: JsonObject,
            val id: String,
            val index: Int,
        ) : Effect()

        data class LoadLodgingDetails(val lodgingWatchReference: LodgingWatchReference) : Effect()

        data class SectionExposed(val section: CoverSection) : Effect()
    }

}
