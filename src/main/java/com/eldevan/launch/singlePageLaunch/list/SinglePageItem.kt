/*
 * Models the rows of a single-page launch list as one sealed type, so a when over an item can
 * cover every subclass with no else branch. Each row class holds ready-to-show data, such as
 * strings, TextState values, drawables, style ids and URIs, next to the callbacks that a tap
 * fires. Some rows nest helper data classes for their parts, such as the booking card's banners.
 * BannerItem and PriceDropPromotionItem hold no data, and HotelFavorites offers a shared hidden
 * instance. Because these are data classes, equality also compares their lambda fields.
 */
package com.eldevan.launch.singlePageLaunch.list

import android.net.Uri

import android.view.Gravity
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.credit.HopperCreditBanner
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DimenResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.views.Cta
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer
import org.joda.time.DateTime

sealed class SinglePageItem {

    /**
     * Only imageUrl and travelDates may be null; the other fields must be given.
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

    /**
     * Unlike LodgingReservation, the image Uri here must be present, and only placeholder and
     * neighborhood may be null.
     */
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

    /**
     * The more-options callback gets a Pair of an Int and a ClickLocation, while onClick takes no
     * argument.
     */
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
     * Both callbacks receive the Watch as their argument, so one handler instance can serve every
     * AirWatch row.
     */
    data class AirWatch(
        val watch: Watch,
        val badge: Badge,
        val onClick: ParameterizedCallback1<Watch>,
        val onMoreOptions: ParameterizedCallback1<Watch>,
    ) : SinglePageItem() {
        data class Badge(
            val text: TextState.Value,
            val styleId: Int
        )
    }

    /**
     * The status, destination, dates and thumbnail are required. The five XSellBannerData fields
     * and cardTitle may each be null on their own, so a card can show any mix of banners.
     */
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
    ) : SinglePageItem() {
        /**
         * The booking's status text, shown as a tag in [tagStyle] when one is set.
         */
        data class Status(
            val text: TextState,
            val tagStyle: Int?,
        )

        data class DestinationInfo(
            val destination: TextState,
            val tripType: TextState,
        )

        data class TravelDates(
            val departure: TextState,
            val arrival: TextState,
        )

        data class Illustrations(
            val thumbnail: DrawableState,
        )

        /**
         * A cross-sell banner on the booking card; a null banner field leaves that banner hidden.
         */
        data class XSellBannerData(
            val title: TextState,
            val message: TextState,
            val illustration: DrawableState,
            val onClick: () -> Unit,
        )

        data class CardTitle(
            val text: TextState,
        )
    }

    /**
     * Carries a list of remote UI components together with their RemoteUIEnvironment and an
     * identifier string.
     */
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
    ) : SinglePageItem() {
        /**
         * The pick-up place's picture; [placeholder] is shown while it loads or when there is none.
         */
        data class CarRentalPlaceIllustration(
            val imageUrl: Uri?,
            val placeholder: Int?,
        )
    }

    /**
     * The local search card: one button per vertical, laid out in [columnCount] columns.
     */
    data class CombinedSearchHeader(
        val backgroundColor: ColorResource.Id,
        val textColor: ColorResource.Id,
        val containerBackgroundColor: ColorResource.Id,
        val containerStrokeWidth: DimenResource.Id,
        val entryPointControls: List<HomeEntryPointButton>,
        val columnCount: Int,
        val titleGravity: Int = Gravity.START,
    ) : SinglePageItem()

    /**
     * A frozen air or hotel price. The more-options button shows only when [onMoreOptions] is set.
     */
    data class FrozenPrice(
        val id: Id,
        val route: TextState,
        val travelDates: TextState,
        val status: TextState,
        val thumbnail: DrawableState,
        val thumbnailOverlay: ColorResource,
        val tag: TextState,
        val tagStyle: Int?,
        val onMoreOptions: (() -> Unit)?,
        val onClick: () -> Unit,
    ) : SinglePageItem() {
        /**
         * Wraps the String id in its own type, so it can't be passed where another String is
         * expected, while still comparing by value.
         */
        data class Id(val value: String)
    }

    /**
     * The title is a resource id rather than a TextState, so the header text is fixed by the
     * resources.
     */
    data class SectionHeader(
        val title: TextResource.Id,
    ) : SinglePageItem()

    data class HotelFavorites(
        val title: TextState.Value,
        val savedHotels: TextState.Value,
        val destinations: TextState.Value,
        val onClick: () -> Unit,
    ) : SinglePageItem() {
        /**
         * Being internal, Gone can only be reached from inside this module.
         */
        internal companion object {
            /**
             * Every text field is TextState.Gone and onClick does nothing. A freshly built
             * HotelFavorites with its own lambda won't equal this instance, but copies made with
             * copy() keep its lambda.
             */
            val Gone = HotelFavorites(
                title = TextState.Gone,
                savedHotels = TextState.Gone,
                destinations = TextState.Gone,
                onClick = {},
            )
        }
    }

    /**
     * Holds resource ids, not TextState, so the empty-section text comes from the resources.
     */
    data class EmptySectionItem(
        val title: TextResource.Id,
        val subtitle: TextResource.Id,
        val onClick: () -> Unit,
    ) : SinglePageItem()

    /**
     * The search card's entry point buttons with a banner card below them.
     */
    data class CombinedSearchHeaderWithBanner(
        override val columnCount: Int,
        override val entryPointControls: List<HomeEntryPointButton>,
        override val useSeparateButtonsStyle: Boolean,
        val bannerTitle: TextState,
        val bannerSubtitle: TextState,
        val onBannerClick: () -> Unit,
    ) : SinglePageItem(), SearchHeader

    /**
     * A countdown tile: [countdownText] counts down to [endCountDown], and [cta] opens its deals.
     */
    data class TDTTile(
        val endCountDown: DateTime,
        val countdownText: TextState,
        val title: TextState,
        val subtitle: TextState,
        val cta: Cta,
    ) : SinglePageItem()

    /**
     * The row that holds the home screen's banners; a list holds at most one.
     */
    object BannerItem : SinglePageItem()

    /**
     * The row that hosts the price-drop banner fragment; a list holds at most one.
     */
    object PriceDropPromotionItem : SinglePageItem()

    data class HopperCreditItem(
        @JvmField val hopperCreditBanner: HopperCreditBanner,
    ) : SinglePageItem()

    /**
     * One row holds the whole list of recommendations, and the type allows that list to be empty.
     */
    data class LodgingRecommendationGroup(
        val recommendations: List<LodgingRecommendation>,
    ) : SinglePageItem() {
        /**
         * The price is a String that has already been formatted, so this row does no number
         * formatting.
         */
        data class LodgingRecommendation(
            val id: String,
            val name: String,
            val price: String,
        )
    }
}
