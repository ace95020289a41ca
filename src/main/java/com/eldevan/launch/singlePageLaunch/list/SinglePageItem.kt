package com.eldevan.launch.singlePageLaunch.list

import android.net.Uri

import com.eldevan.air.models.watches.Watch
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * Each subclass is one row type of the single-page list; being sealed, a when over it can be
 * exhaustive.
 */
sealed class SinglePageItem {

    /**
     * Data-class equality includes the lambda fields, which compare by identity, so an item
     * rebuilt with fresh lambdas never equals its predecessor.
     */
    data class LodgingReservation(
        val id: String,
        val name: String,
        val destination: String,
        val imageUrl: Uri?,
        val travelDates: String?,
        val confirmedStatus: String,
        val onClick: () -> Unit,
    ) : SinglePageItem()

    data class HomesReservationItem(
        val id: String,
        val image: Uri,
        val placeholder: Int?,
        val badge: String,
        val startDay: String,
        val title: String,
        val dates: String,
        val neighborhood: String?,
        val onClick: () -> Unit,
    ) : SinglePageItem()

    data class LodgingWatchGroup(
        val title: TextState.Value,
        val dates: TextState.Value,
        val onClick: () -> Unit,
    ) : SinglePageItem()

    data class LodgingWatchGroupFooter(
        val onClick: () -> Unit,
    ) : SinglePageItem()

    data class LodgingWatch(
        val reference: String,
        val name: String,
        val subtitle: String,
        val imageUrl: Uri?,
        val tagStyle: Int,
        val onClick: () -> Unit,
        val onMoreOptions: ParameterizedCallback1<Pair<Int, ClickLocation>>,
    ) : SinglePageItem()

    /**
     * Unlike LodgingWatch, the click location passed to onMoreOptions here may be null.
     */
    data class AirWatch(
        val watch: Watch,
        val badge: Badge,
        val onClick: ParameterizedCallback1<Watch>,
        val onMoreOptions: ParameterizedCallback1<Pair<Int, ClickLocation?>>,
    ) : SinglePageItem() {
        data class Badge(
            val text: TextState.Value,
            val styleId: Int
        )
    }

    data class AirBooking(
        val status: Status,
        val pnr: String,
        val destinationInfo: DestinationInfo,
        val travelDates: TravelDates,
        val illustrations: Illustrations,
        val onClick: () -> Unit,
        val carBanner: XSellBannerData?,
        val banner: XSellBannerData?,
        val monitoringBanner: XSellBannerData?,
        val hotelXSellBanner: XSellBannerData?,
        val cardTitle: CardTitle?,
        val homesXSellBannerData: XSellBannerData?
    ) : SinglePageItem()

    data class RemoteUIEntryPoint(
        val environment: RemoteUIEnvironment,
        val components: List<ComponentContainer>,
        val entryPointIdentifier: String,
    ) : SinglePageItem()

    data class CarRentalItem(
        val id: String,
        val illustration: CarRentalPlaceIllustration,
        val badge: String,
        val title: String,
        val dates: String,
        val details: String,
        val startOfRental: String,
        val onClick: () -> Unit,
    ) : SinglePageItem()

    data class SectionHeader(
        val title: TextResource.Id,
    ) : SinglePageItem()

    data class HotelFavorites(
        val title: TextState.Value,
        val savedHotels: TextState.Value,
        val destinations: TextState.Value,
        val onClick: () -> Unit,
    ) : SinglePageItem() {
        internal companion object {
            /**
             * Every text is TextState.Gone and the click does nothing, so a card can be hidden
             * while still holding a non-null item.
             */
            val Gone = HotelFavorites(
                title = TextState.Gone,
                savedHotels = TextState.Gone,
                destinations = TextState.Gone,
                onClick = {},
            )
        }
    }

    data class EmptySectionItem(
        val title: TextResource.Id,
        val subtitle: TextResource.Id,
        val onClick: () -> Unit,
    ) : SinglePageItem()
}
